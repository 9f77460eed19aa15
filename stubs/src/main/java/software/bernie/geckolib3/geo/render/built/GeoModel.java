// Stand-in for GeckoLib 3 (stubs/): a loaded .geo.json model: where it came from and its bones' names.
package software.bernie.geckolib3.geo.render.built;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record GeoModel(ResourceLocation location, List<String> bones) {
    public boolean hasBone(String name) { return bones.contains(name); }
}
