// Stand-in for GeckoLib 3 (stubs/): draws an animatable item with its GeckoLib model.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer implements IGeoRenderer<T> {
    protected AnimatedGeoModel<T> modelProvider;
    protected ItemStack currentItemStack;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override public void m_108829_(ItemStack stack, ItemTransforms.TransformType type, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        render((T) stack.m_41720_(), pose, buffers, light, stack);
    }

    public void render(T animatable, PoseStack stack, MultiBufferSource buffers, int light, ItemStack itemStack) {
        // The pose stack is left unchanged here, unlike GeckoLib, which pushes the pose and shifts
        // it by half a block before drawing the item.
        currentItemStack = itemStack;
        GeoModel model = modelProvider.getModel(modelProvider.getModelLocation(animatable));
        modelProvider.setCustomAnimations(animatable, getInstanceId(animatable), new AnimationEvent<>(animatable, 0, 0, Minecraft.m_91087_().m_91296_(), false, Collections.singletonList(itemStack)));
        render(model, animatable, 0, getRenderType(animatable, 0, stack, buffers, null, light, getTextureLocation(animatable)), stack, buffers, null, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }

    @Override public AnimatedGeoModel<T> getGeoModelProvider() { return modelProvider; }

    @Override public ResourceLocation getTextureLocation(T instance) { return modelProvider.getTextureLocation(instance); }
}
