/*
 * Runs the re-entry clamp handler without a game: each case wraps a position and rotation pair in
 * a callback, invokes the handler reflectively, then checks what the callback returns.
 */
package com.brirevel.cosmoreturnclamp.mixin;

import static org.junit.Assert.*;

import it.unimi.dsi.fastutil.Pair;

import java.lang.reflect.Method;

import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class DeepSpaceHelperMixinTest {

    /**
     * Seeds a cancellable callback with the pair and calls the static handler with a null
     * receiver. It returns the callback's value afterwards, whether or not the handler replaced
     * it.
     */
    private static Pair<Vector3d, Quaterniond> land(Pair<Vector3d, Quaterniond> pair) throws Exception {
        CallbackInfoReturnable<Pair<Vector3d, Quaterniond>> cir =
                new CallbackInfoReturnable<>("globalPositionToLocalPositionAndRotation", true, pair);
        Method handler = DeepSpaceHelperMixin.class.getDeclaredMethod("tfcr$clampReentryCoords", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        handler.invoke(null, cir);
        return cir.getReturnValue();
    }

    @Test
    public void landingOutsideTheMapIsClamped() throws Exception {
        Quaterniond rotation = new Quaterniond();
        Pair<Vector3d, Quaterniond> ret = land(Pair.of(new Vector3d(45_000, 64, 1_000), rotation));
        // X 45000 is past the 39000 edge, so only x moves to 39000. The same rotation object is
        // kept.
        assertEquals(new Vector3d(39_000, 64, 1_000), ret.left());
        assertSame(rotation, ret.right());
        // Both axes are clamped in one call: x -50000 becomes -39000 and z 25000 becomes 20000.
        assertEquals(new Vector3d(-39_000, 0, 20_000), land(Pair.of(new Vector3d(-50_000, 0, 25_000), rotation)).left());
    }

    @Test
    public void inBoundsAndNullResultsAreKept() throws Exception {
        Pair<Vector3d, Quaterniond> inside = Pair.of(new Vector3d(39_000, 64, -20_000), new Quaterniond());
        // A point on both edges (x 39000, z -20000) counts as inside, so the handler returns the
        // same pair instance.
        assertSame(inside, land(inside));
        assertNull(land(null));
        Pair<Vector3d, Quaterniond> noPosition = Pair.of(null, new Quaterniond());
        assertSame(noPosition, land(noPosition));
    }
}
