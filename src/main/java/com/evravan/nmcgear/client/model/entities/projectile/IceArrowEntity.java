/*
 * Arrow projectile that freezes what it reaches. An entity hit that leaves the target with
 * positive health and passing m_6084_() freezes it for 7 seconds through LivingEntityDuck. A block
 * hit, or either fluid check (m_20077_ or m_20069_) succeeding during a tick, converts blocks
 * according to three block tags. freezeBlocks tries the target position and its six neighbours.
 * attemptFreeze only converts states that pass canFreeze, and it turns them into one of two fixed
 * block states chosen by tag. The m_20077_ branch instead replaces the block at the arrow's
 * position with one of two fixed blocks, chosen by a fluid-state check.
 */
package com.evravan.nmcgear.client.model.entities.projectile;

import com.evravan.nmcgear.ducks.LivingEntityDuck;
import com.evravan.nmcgear.init.GearItems;
import com.evravan.nmcgear.init.ModEntityTypes;
import com.evravan.nmcgear.util.Helpers;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class IceArrowEntity extends AbstractArrow implements IAnimatable {
	/**
	 * Not written to NBT in this class; it stops m_6532_ from freezing blocks a second time for
	 * the same arrow instance.
	 */
	boolean hasFrozen;
	
	/**
	 * Membership here only matters for blocks also in CAN_FREEZE, because attemptFreeze checks
	 * canFreeze before looking at this tag.
	 */
	private static final TagKey<Block> FREEZES_TO_ICE = BlockTags.create(new ResourceLocation("nmcgear:freezes_to_ice"));

	private static final TagKey<Block> FREEZES_TO_SNOW = BlockTags.create(new ResourceLocation("nmcgear:freezes_to_snow"));

	/**
	 * Checked last in canFreeze; a block in FREEZES_TO_ICE or FREEZES_TO_SNOW but not in this tag
	 * is left untouched.
	 */
	private static final TagKey<Block> CAN_FREEZE = BlockTags.create(new ResourceLocation("nmcgear:can_freeze"));
	
	public IceArrowEntity(EntityType<? extends AbstractArrow> type, Level world) {
		super(type, world);
		// Base damage 3. Only the constructors that chain here or call it directly set this; the
		// position-only constructor below keeps the default.
		super.m_36781_(3);
	}

	/**
	 * Chains through the (type, world) constructor so the damage of 3 applies, then moves the
	 * arrow to the given coordinates.
	 */
	public IceArrowEntity(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level worldIn) {
		this(type, worldIn);
		this.m_6034_(x, y, z);
	}

	public IceArrowEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level worldIn) {
		// Starts at the shooter's x and z and 0.1 below m_20188_(), then records the shooter with
		// m_5602_; only Player shooters get Pickup.ALLOWED.
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1F, shooter.m_20189_(), worldIn);
		this.m_5602_(shooter);

		if (shooter instanceof Player)
			this.f_36705_ = Pickup.ALLOWED;
	}

	public IceArrowEntity(Level worldIn, LivingEntity shooter) {
		// Calls the parent directly instead of chaining, so it repeats the damage-3 call itself.
		super(ModEntityTypes.ICE_ARROW.get(), shooter, worldIn);
		super.m_36781_(3);
	}

	public IceArrowEntity(Level worldIn, double x, double y, double z) {
		super(ModEntityTypes.ICE_ARROW.get(), x, y, z, worldIn);
	}

	@Nonnull
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(GearItems.ICE_ARROW.get());
	}

	/**
	 * Called when the arrow hits an entity
	 */
	@Override
	protected void m_7761_(@Nonnull LivingEntity living) {
		super.m_7761_(living);
		// Runs after the parent's handling; a target left at 0 health, or one failing m_6084_(),
		// gets no freeze and no sound.
		if (living.m_21223_() > 0 && living.m_6084_()) {
			this.setFrozen(7, living);
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_19853_.f_46443_ && !this.f_36703_) {
			this.f_19853_.m_7106_(ParticleTypes.f_123775_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0D, 0D, 0D);
		}
		// m_20077_ is tested first, so the m_20069_ branch runs only when it is false; both
		// branches discard the arrow right afterwards.
		if (!this.f_19853_.f_46443_) {
			if (this.m_20077_()) {
				// Freeze the lava
				this.freezeLava();
				this.m_142687_(RemovalReason.DISCARDED);
			} else if (this.m_20069_()) {
				// Freeze the surrounding blocks
				this.freezeBlocks(this.m_142538_());
				this.m_142687_(RemovalReason.DISCARDED);
			}
		}
	}

	public void freezeLava() {
		BlockPos pos = this.m_142538_();

		// Source blocks become obsidian, flowing lava becomes cobblestone
		Block block = this.f_19853_.m_6425_(pos).m_76170_() ? Blocks.f_50080_ : Blocks.f_50652_;
		this.f_19853_.m_46597_(pos, block.m_49966_());
	}

	/**
	 * Called when this EntityArrow hits a block or entity.
	 */
	@Override
	protected void m_6532_(@Nonnull HitResult result) {
		super.m_6532_(result);
		// Requires a BlockHitResult, so entity hits skip this; hasFrozen makes any later block hit
		// of the same arrow do nothing here.
		if (!this.f_19853_.f_46443_ && !hasFrozen && result instanceof BlockHitResult blockHit) {
			this.freezeBlocks(blockHit.m_82425_());
			hasFrozen = true;
		}
	}

	protected void freezeBlocks(BlockPos start) {
		// |= is used instead of || so every position is tried even after one succeeds; for
		// example, if the centre freezes, all six neighbours are still attempted.
		boolean successful = this.attemptFreeze(start);
		for (Direction direction : Direction.values()) {
			BlockPos pos = start.m_142300_(direction);
			successful |= this.attemptFreeze(pos);
		}

		// The arrow is discarded only if at least one of the seven positions passed canFreeze;
		// otherwise it stays.
		if (successful) {
			this.m_142687_(RemovalReason.DISCARDED);
		}
	}

	protected boolean attemptFreeze(BlockPos pos) {
		BlockState toFreeze = f_19853_.m_8055_(pos);
		// Returns true for any state passing canFreeze, even one in neither conversion tag; in
		// that case the block is unchanged, but freezeBlocks still discards the arrow.
		if (canFreeze(toFreeze, f_19853_, pos)) {
			if (toFreeze.m_204336_(FREEZES_TO_ICE)) {
				f_19853_.m_46597_(pos, Blocks.f_50354_.m_49966_());
			} else if (toFreeze.m_204336_(FREEZES_TO_SNOW)) {
				f_19853_.m_46597_(pos, Blocks.f_50127_.m_49966_());
			}
			return true;
		}
		return false;
	}

	protected boolean canFreeze(BlockState state, Level world, BlockPos pos) {
		// Rejects states where m_155947_() is true and states carrying any of four specific
		// vanilla block tags, matched by identity on the tag keys.
		if (state.m_155947_() ||
		    state.m_204343_().anyMatch(blockTagKey -> blockTagKey == BlockTags.f_144282_ ||
		                                             blockTagKey == BlockTags.f_144280_ ||
		                                             blockTagKey == BlockTags.f_144281_ ||
		                                             blockTagKey == BlockTags.f_144283_)) {
			return false;
		}
		// A negative m_60800_ value rejects the block; zero and above go on to the tag check.
		if (state.m_60800_(world, pos) < 0) {
			return false;
		}
		return state.m_204336_(CAN_FREEZE);
	}

	/**
	 * Converts seconds to ticks at 20 per second, so 7 becomes 140; the cast throws
	 * ClassCastException for any LivingEntity that does not implement LivingEntityDuck.
	 */
	public void setFrozen(int seconds, LivingEntity living) {
		((LivingEntityDuck) living).setFrozen(seconds * 20);
		// The pitch is half of Helpers.getRandomPitch() at volume 1.0.
		living.m_5496_(SoundEvents.f_11983_, 1.0F, 0.5F * Helpers.getRandomPitch());
	}

	@Nonnull
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void registerControllers(AnimationData data) {
	}

	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
