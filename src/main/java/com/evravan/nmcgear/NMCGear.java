/*
 * Wires the mod into Forge. The constructor takes the mod event bus, attaches the GearItems and
 * ModEntityTypes deferred registers to it, and subscribes onCommonSetup. onCommonSetup then hands
 * DispenserBlock one custom projectile dispense behavior for each of the four arrow items. Each
 * behavior builds its arrow entity at the position it is given and assigns
 * AbstractArrow.Pickup.ALLOWED to it. The two bomb behaviors also set a blast radius, because
 * nothing else on that path does.
 */
package com.evravan.nmcgear;

import com.evravan.nmcgear.client.model.entities.projectile.BombArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.FireArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.IceArrowEntity;
import com.evravan.nmcgear.client.model.entities.projectile.MegaBombArrowEntity;
import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;

import javax.annotation.Nonnull;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("nmcgear")
public class NMCGear {
    public static final String MOD_ID = "nmcgear";

    public NMCGear() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        GearItems.ITEMS.register(bus);
        // Both item registers go on the same bus before setup runs, because onCommonSetup reads
        // GearItems entries through get().
        GearItems.VANILLA_REPLACEMENTS.register(bus);

        ModEntityTypes.ENTITY_TYPES.register(bus);

        bus.addListener(this::onCommonSetup);
    }

    @SuppressWarnings("deprecation")
    public void onCommonSetup(FMLCommonSetupEvent event) {
        // Dispensed bomb arrows get radius 4; without this call explosionRadius would stay at the
        // float default 0, since no BombArrowEntity constructor sets it.
        DispenserBlock.m_52672_(
            GearItems.BOMB_ARROW.get(),
            new AbstractProjectileDispenseBehavior() {
                protected Projectile m_6895_(@Nonnull Level worldIn, Position position, @Nonnull ItemStack stackIn) {
                    BombArrowEntity bombArrowEntity = new BombArrowEntity(worldIn, position.m_7096_(), position.m_7098_(), position.m_7094_());
                    bombArrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                    bombArrowEntity.setExplosionRadius(4);
                    return bombArrowEntity;
                }
            }
        );

        // Built as MegaBombArrowEntity but held as BombArrowEntity, which is enough because
        // setExplosionRadius is declared there; radius 6 against 4 for the plain bomb.
        DispenserBlock.m_52672_(
            GearItems.MEGA_BOMB_ARROW.get(),
            new AbstractProjectileDispenseBehavior() {
                protected Projectile m_6895_(@Nonnull Level worldIn, Position position, @Nonnull ItemStack stackIn) {
                    BombArrowEntity bombArrowEntity = new MegaBombArrowEntity(worldIn, position.m_7096_(), position.m_7098_(), position.m_7094_());
                    bombArrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                    bombArrowEntity.setExplosionRadius(6);
                    return bombArrowEntity;
                }
            }
        );

        // Fire and ice arrows have no radius to set; their hit effects use sizes fixed inside
        // their own classes.
        DispenserBlock.m_52672_(
            GearItems.FIRE_ARROW.get(),
            new AbstractProjectileDispenseBehavior() {
                protected Projectile m_6895_(@Nonnull Level worldIn, Position position, @Nonnull ItemStack stackIn) {
                    FireArrowEntity fireArrowEntity = new FireArrowEntity(worldIn, position.m_7096_(), position.m_7098_(), position.m_7094_());
                    fireArrowEntity.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                    return fireArrowEntity;
                }
            }
        );

        DispenserBlock.m_52672_(
            GearItems.ICE_ARROW.get(),
            new AbstractProjectileDispenseBehavior() {
                protected Projectile m_6895_(@Nonnull Level worldIn, Position position, @Nonnull ItemStack stackIn) {
                    // This (Level, x, y, z) constructor goes straight to the parent, so dispensed
                    // ice arrows skip the base damage of 3 that the chaining constructors apply.
                    IceArrowEntity arrow = new IceArrowEntity(worldIn, position.m_7096_(), position.m_7098_(), position.m_7094_());
                    arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                    return arrow;
                }
            }
        );
    }
}
