// Stand-in for the game's HolderSet.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    Optional<TagKey<T>> unwrapKey();
}
