// Stand-in for Minecraft 1.18.2 (stubs/): a sound (nothing is played here).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
