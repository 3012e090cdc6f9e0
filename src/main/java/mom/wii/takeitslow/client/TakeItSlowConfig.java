/*
 * Declares the stored settings and their defaults; the client reads them through getRealValue, and
 * the toggle key writes and saves enabled.
 */
package mom.wii.takeitslow.client;

import folk.sisby.kaleido.api.ReflectiveConfig;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.Comment;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.FloatRange;
import folk.sisby.kaleido.lib.quiltconfig.api.values.TrackedValue;

public class TakeItSlowConfig extends ReflectiveConfig {
    @Comment("Whether Take it Slow should be enabled")
    public final TrackedValue<Boolean> enabled = value(true);

    @Comment("Whether swimming should be allowed")
    public final TrackedValue<Boolean> allowSwimming = value(true);

    /**
     * Multiplies all three motion axes; the range annotation limits it to 0 through 10.
     */
    @Comment("The amount that swimming speed should be multiplied by")
    @FloatRange(min = 0, max = 10)
    public final TrackedValue<Float> swimSpeedScale = value(1F);

    /**
     * shouldSprint also uses this for spectators.
     */
    @Comment("Whether sprinting/swimming should be allowed in Creative/Spectator Mode")
    public final TrackedValue<Boolean> allowCreative = value(true);

    @Comment("Whether sprinting should be allowed in flight")
    public final TrackedValue<Boolean> allowFlying = value(true);

    /**
     * Checked through isPassenger, so riding any entity counts.
     */
    @Comment("Whether sprinting should be allowed while you are a passenger")
    public final TrackedValue<Boolean> allowMounted = value(true);
}
