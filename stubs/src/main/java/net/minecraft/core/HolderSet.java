// Stand-in for the game's HolderSet: a tag's set gives its key, a direct list gives none.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    Optional<TagKey<T>> unwrapKey();
}
