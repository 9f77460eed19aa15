/*
 * Tests rendering on a client level with a local player, recording draws instead of showing them.
 * items.drawn collects the item renderer's draws and IGeoRenderer.DRAWN collects GeckoLib model
 * draws, and tests read both from the end. The tests cover the frozen layers, the area highlight,
 * the armour renderers, the model each mod item draws, bow and crossbow pull textures and ammo,
 * and the arrow entity renderers. They also cover the dummy item, the shake controller and the
 * JSON arrow renderer.
 */
package com.evravan.nmcgear.client.renderer;

import static com.evravan.nmcgear.TestWorld.fill;
import static com.evravan.nmcgear.TestWorld.stack;
import static com.evravan.nmcgear.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evravan.nmcgear.client.renderer.projectile.JsonArrowRenderer;
import com.evravan.nmcgear.client.renderer.projectile.layers.FrozenLayer;
import com.evravan.nmcgear.client.renderer.projectile.layers.GeoFrozenLayer;
import com.evravan.nmcgear.ducks.LivingEntityDuck;
import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;
import com.evravan.nmcgear.items.DummyGeoItem;
import com.evravan.nmcgear.items.armor.NightmareArmorMaterial;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.RenderProperties;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;
import software.bernie.geckolib3.resource.GeckoLibCache;

/** The frozen look, AOE highlight, armour, item and projectile rendering, and the client pieces. */
class RenderTest {
    /**
     * Loading the mod first registers the renderers that the tests fetch through loader.
     */
    private final ModLoader loader = ModLoader.load();
    private final Minecraft mc = Minecraft.m_91087_();
    private final ClientLevel level = new ClientLevel();
    private final LocalPlayer player = new LocalPlayer(level);
    private final ItemRenderer items = mc.m_91291_();
    private final MultiBufferSource buffers = mc.m_91269_().m_110104_();

    RenderTest() {
        // The client instance gets this test's player and level before anything is drawn.
        mc.f_91074_ = player;
        mc.f_91073_ = level;
        // items.drawn belongs to the shared item renderer, so it is cleared for each test.
        // IGeoRenderer.DRAWN is not cleared here, and the tests read only its last entries.
        items.drawn.clear();
    }

    /** Draws the stack as the game does, through the item renderer and the stack's item model. */
    private IGeoRenderer.Draw renderItem(ItemStack stack) {
        items.m_174269_(stack, ItemTransforms.TransformType.GUI, 0, 0, new PoseStack(), buffers, 0);
        // The draw just recorded is the last entry of DRAWN.
        return IGeoRenderer.DRAWN.get(IGeoRenderer.DRAWN.size() - 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void everyLivingRendererHasAFrozenLayerStretchingIceOverAFrozenEntity() {
        LivingEntityRenderer renderer = (LivingEntityRenderer) loader.getRenderers().get(EntityType.PLAYER);
        assertTrue(renderer.getLayers().stream().anyMatch(l -> l instanceof FrozenLayer));
        renderer.m_7392_(player, 0, 0, new PoseStack(), buffers, 0);
        // While the player is not frozen, the layer draws nothing.
        assertEquals(List.of(), items.drawn);

        ((LivingEntityDuck) player).setFrozen(10);
        renderer.m_7392_(player, 0, 0, new PoseStack(), buffers, 0);
        // GeoFrozenLayer is built with null and drawn directly, which adds the second of the two
        // draws checked below.
        new GeoFrozenLayer(null).render(new PoseStack(), buffers, 0, player, 0, 0, 0, 0, 0, 0);
        for (ItemRenderer.Drawn drawn : items.drawn) {
            assertEquals(Items.f_41980_, drawn.stack().m_41720_());
            assertEquals(ItemTransforms.TransformType.FIXED, drawn.transformType());
            Matrix4f pose = drawn.pose();
            // Expects a y translation of 0.65 and scales of 1.44, 3.456 and 1.44, within 1e-5.
            // Here 1.44 is 1.2 × 1.2 and 3.456 is 1.44 × 2.4.
            assertArrayEquals(new float[]{0.65F, 1.44F, 3.456F, 1.44F}, new float[]{pose.get(1, 3), pose.get(0, 0), pose.get(1, 1), pose.get(2, 2)}, 1.0E-5F);
        }
        assertEquals(2, items.drawn.size());
    }

    @Test
    void theHighlightOutlinesTheAreasOtherBlocksInsideTheBorder() {
        // Stone from x -1 to 1 and y 64 to 66 at z 3 forms a 3 × 3 face in front of the player.
        fill(level, Blocks.STONE, -1, 64, 3, 1, 66, 3);
        player.m_6034_(0.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, stack("nmcgear:holy_pickaxe"));
        // With these two border calls, the column at x = 1 falls outside the border.
        level.m_6857_().m_61949_(-10, 0);
        level.m_6857_().m_61917_(21.5);
        // The hit targets the face's middle block (0, 65, 3) from the north side.
        mc.f_91077_ = new BlockHitResult(new Vec3(0.5, 65.5, 3), Direction.NORTH, new BlockPos(0, 65, 3), false);
        mc.f_91063_.m_109153_().m_90575_(level, player, false, false, 0);
        mc.f_91060_.outlined.clear();
        mc.f_91060_.renderLevel(new PoseStack(), 0, mc.f_91063_.m_109153_());
        Set<BlockPos> expected = BlockPos.m_121990_(new BlockPos(-1, 64, 3), new BlockPos(0, 66, 3)).collect(Collectors.toSet());
        // The expected set is x -1 and 0 by y 64 to 66, giving 2 × 3 = 6 positions, the hit block
        // among them.
        assertEquals(expected, Set.copyOf(mc.f_91060_.outlined));
        assertEquals(6, mc.f_91060_.outlined.size());
    }

    @Test
    void holyAndHobyArmourUseTheirMaterialAndArmourRenderersDrawTheirModels() {
        assertEquals(NightmareArmorMaterial.HOLY, ((ArmorItem) GearItems.HOLY_HELMET.get()).m_40401_());
        assertEquals(NightmareArmorMaterial.HOBY, ((ArmorItem) GearItems.HOBY_BOOTS.get()).m_40401_());
        for (String id : List.of("nmcgear:holy_chestplate", "minecraft:iron_boots", "minecraft:diamond_helmet")) {
            ItemStack armour = stack(id);
            // Each piece is drawn in the CHEST slot through the renderer registered for its item
            // class.
            GeoArmorRenderer.getRenderer(((ArmorItem) armour.m_41720_()).getClass()).setCurrentItem(player, armour, EquipmentSlot.CHEST).render(new PoseStack(), buffers, 0);
            // Splitting on ':' or '_' picks out the set name: "minecraft:iron_boots" becomes
            // ["minecraft", "iron", "boots"], giving "iron".
            String set = id.split("[:_]")[1];
            IGeoRenderer.Draw draw = IGeoRenderer.DRAWN.get(IGeoRenderer.DRAWN.size() - 1);
            assertEquals(new ResourceLocation("nmcgear", "geo/armor/" + set + "_armor.geo.json"), draw.model());
            assertEquals(new ResourceLocation("nmcgear", "textures/models/armor/" + set + "_armor.png"), draw.texture());
        }
    }

    @Test
    void everyGeckoItemDrawsTheModelItsModelClassNames() {
        // Collects every registered item whose class lies under com.evravan, mod items and
        // replaced vanilla ones alike.
        List<ResourceLocation> ids = Registry.f_122827_.m_6566_().stream().filter(id -> Registry.f_122827_.m_7745_(id).getClass().getName().startsWith("com.evravan")).toList();
        int drawn = 0;
        for (ResourceLocation id : ids) {
            if (Registry.f_122827_.m_7745_(id) instanceof ArmorItem) continue;
            // Arrow ids lose their underscores under "arrows/", so "mega_bomb_arrow" gives
            // "arrows/megabombarrow"; other ids keep their path.
            String path = id.m_135815_().endsWith("_arrow") ? "arrows/" + id.m_135815_().replace("_", "") : id.m_135815_();
            assertEquals(new ResourceLocation("nmcgear", "geo/item/" + path + ".geo.json"), renderItem(new ItemStack(Registry.f_122827_.m_7745_(id))).model());
            drawn++;
        }
        // 61 such items minus the 16 armour items skipped above leaves 45 drawn.
        assertEquals(61 - 16, drawn);
    }

    @Test
    void bowsPickTheirPullTextureByStageAndDrawAmmoOnlyForTheHeldStack() {
        player.m_21008_(InteractionHand.MAIN_HAND, stack("nmcgear:iron_shortbow"));
        player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 4));
        ItemStack bow = player.m_21205_();
        bow.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // The ticks add up: pull_1 after 1 tick, pull_2 after 9, pull_3 after 15 and pull_4 after
        // 18.
        for (int[] stage : new int[][]{{1, 1}, {8, 2}, {6, 3}, {3, 4}}) {
            tick(player, stage[0]);
            assertTrue(renderItem(bow).texture().m_135815_().endsWith("_pull_" + stage[1] + ".png"), "stage " + stage[1]);
        }
        // The first item drawn is the arrow ammo from the inventory.
        assertEquals(Items.f_42412_, items.drawn.get(0).stack().m_41720_());
        int ammo = items.drawn.size();
        // A copy of the bow, rather than the held stack, draws no ammo, so the count stays the
        // same.
        renderItem(bow.m_41777_());
        assertEquals(ammo, items.drawn.size());

        ItemStack crossbow = stack("nmcgear:diamond_crossbow");
        // Marks the crossbow charged and stores one f_42688_ under "ChargedProjectiles". The
        // loaded crossbow must then show pull_4 and draw the loaded item last.
        CrossbowItem.m_40884_(crossbow, true);
        ListTag loaded = new ListTag();
        loaded.add(new ItemStack(Items.f_42688_).m_41739_(new CompoundTag()));
        crossbow.m_41784_().m_128365_("ChargedProjectiles", loaded);
        player.m_21008_(InteractionHand.MAIN_HAND, crossbow);
        assertTrue(renderItem(crossbow).texture().m_135815_().endsWith("_pull_4.png"));
        assertEquals(Items.f_42688_, items.drawn.get(items.drawn.size() - 1).stack().m_41720_());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void theArrowEntitiesHaveRenderersDrawingTheirModels() {
        for (EntityType<?> type : List.of(ModEntityTypes.BOMB_ARROW.get(), ModEntityTypes.MEGA_BOMB_ARROW.get(), ModEntityTypes.FIRE_ARROW.get(), ModEntityTypes.ICE_ARROW.get())) {
            Entity arrow = type.m_20615_(level);
            ((EntityRenderer) loader.getRenderers().get(type)).m_7392_(arrow, 0, 0, new PoseStack(), buffers, 0);
            // Example: "ice_arrow" must draw "geo/item/arrows/icearrow.geo.json".
            assertEquals("geo/item/arrows/" + type.getRegistryName().m_135815_().replace("_", "") + ".geo.json", IGeoRenderer.DRAWN.get(IGeoRenderer.DRAWN.size() - 1).model().m_135815_());
        }
    }

    @Test
    void theDummyItemTheShakeAndTheJsonArrowRendererWork() {
        ResourceLocation animation = new ResourceLocation("nmcgear", "animations/animation.dummy.json");
        Item dummy = new DummyGeoItem(new Item.Properties(), animation).setRegistryName(new ResourceLocation("nmcgear", "dummy_relic"));
        // The dummy's renderer takes its model path from the registry name "dummy_relic".
        RenderProperties.get(dummy).getItemStackRenderer().m_108829_(new ItemStack(dummy), ItemTransforms.TransformType.GUI, new PoseStack(), buffers, 0, 0);
        assertEquals(new ResourceLocation("nmcgear", "geo/item/dummy_relic.geo.json"), IGeoRenderer.DRAWN.get(IGeoRenderer.DRAWN.size() - 1).model());
        // After drawing, the dummy's animation file must be in GeckoLib's cache.
        assertTrue(GeckoLibCache.getInstance().getAnimations().containsKey(animation));

        ShakeController.shake(2, 0.5F);
        // While paused, draw leaves both rotations at 0; unpaused, it moves at least one of them.
        for (boolean paused : new boolean[]{true, false}) {
            mc.pause = paused;
            ShakeController.draw();
            assertEquals(paused, player.m_146909_() == 0.0F && player.m_146908_() == 0.0F);
        }
        // Two ticks after shake(2, 0.5F), draw no longer moves the pitch once it is set back to 0.
        Stream.of(1, 2).forEach(i -> ShakeController.tick());
        player.m_146926_(0);
        ShakeController.draw();
        assertEquals(0.0F, player.m_146909_());

        ResourceLocation model = new ResourceLocation("nmcgear", "entity/bomb_arrow");
        Arrow arrow = new Arrow(level, player);
        arrow.f_19859_ = 0;
        arrow.m_146922_(90);
        // With f_19859_ at 0, yaw at 90 and partial tick 1, the pose's (0, 0) entry must be 0, as
        // cos 90° is. Light 15728880 is passed in, but the overlay is expected to be f_118083_.
        new JsonArrowRenderer<Arrow>(new EntityRendererProvider.Context(), model).m_7392_(arrow, 0, 1, new PoseStack(), buffers, 15728880);
        assertEquals(model, items.drawn.get(items.drawn.size() - 1).model().location());
        assertEquals(0.0F, items.drawn.get(items.drawn.size() - 1).pose().get(0, 0), 1e-5F);
        assertEquals(OverlayTexture.f_118083_, items.drawn.get(items.drawn.size() - 1).overlay());
    }
}
