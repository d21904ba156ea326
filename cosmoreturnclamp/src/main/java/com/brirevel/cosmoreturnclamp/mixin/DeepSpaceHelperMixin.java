package com.brirevel.cosmoreturnclamp.mixin;

import com.mojang.logging.LogUtils;

import dev.devce.rocketnautics.api.orbit.DeepSpaceHelper;

import it.unimi.dsi.fastutil.Pair;

import org.joml.Quaterniond;
import org.joml.Vector3d;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Clamps re-entry landing positions to the map boundaries.
 *
 * This mixin targets {@code DeepSpaceHelper.globalPositionToLocalPositionAndRotation}
 * and clamps the X/Z of the returned local position to the map boundaries
 * (±39 000 on X, ±20 000 on Z), keeping the rotation unchanged.
 */
@Mixin(DeepSpaceHelper.class)
public abstract class DeepSpaceHelperMixin {

    private static final Logger TFCR_LOGGER = LogUtils.getLogger();

    /**
     * Half-widths of the map. The bounds are symmetric around 0 and inclusive.
     */
    private static final double TFCR_MAX_X = 39_000;
    private static final double TFCR_MAX_Z = 20_000;

    /**
     * After the original method computes the landing position, inspect and clamp the
     * X and Z coordinates to the allowed map bounds.
     */
    @Inject(
            method = "globalPositionToLocalPositionAndRotation",
            at     = @At("RETURN"),
            cancellable = true,
            remap  = false
    )
    private static void tfcr$clampReentryCoords(CallbackInfoReturnable<Pair<Vector3d, Quaterniond>> cir) {
        Pair<Vector3d, Quaterniond> ret = cir.getReturnValue();
        // A null result or null position is returned as is.
        if (ret == null) return;

        Vector3d pos = ret.left();
        if (pos == null) return;

        double clampedX = Math.max(-TFCR_MAX_X, Math.min(TFCR_MAX_X, pos.x));
        double clampedZ = Math.max(-TFCR_MAX_Z, Math.min(TFCR_MAX_Z, pos.z));

        // Only a coordinate that actually moved triggers the log and the replacement. In-bounds
        // results keep the original pair; for example, X 45 000 becomes 39 000 while Z 1 000
        // stays.
        if (clampedX != pos.x || clampedZ != pos.z) {
            TFCR_LOGGER.info("[CosmoReturnClamp] Re-entry landing clamped from ({}, {}) to ({}, {})",
                    String.format("%.1f", pos.x), String.format("%.1f", pos.z),
                    String.format("%.1f", clampedX), String.format("%.1f", clampedZ));

            // Replacing the return value needs cancellable = true. A new vector is built, so Y and
            // the rotation pass through unchanged.
            cir.setReturnValue(Pair.of(
                    new Vector3d(clampedX, pos.y, clampedZ),
                    ret.right()
            ));
        }
    }
}
