// Stand-in for the rocket mod's DeepSpaceHelper, the re-entry mixin's target.
package dev.devce.rocketnautics.api.orbit;

public class DeepSpaceHelper {
}
