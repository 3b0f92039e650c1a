/*
 * Declares the mod's four entity types in one deferred register. Each type comes from an
 * EntityType.Builder with the monster category, velocity updates, a tracking range of 64 and an
 * update interval of 3. register holds each builder until the registry event runs it, and the
 * built type takes the same name as its registry key. Two mod-bus listeners follow. Common setup
 * queues each entity class's static init, and attribute creation pairs each type with its
 * attributes. Both listeners read the types through get(), so registration has to finish before
 * either one runs.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.entity.AstralBeamEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaGuardEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaTitanGuardEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoinsAndRandomsLootModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "coins_and_randoms_loot");
	/**
	 * The same ::new reference is used as the factory and as the custom client factory, so each
	 * entity class needs a constructor that fits each signature.
	 */
	public static final RegistryObject<EntityType<CadrixcaGuardEntity>> CADRIXCA_GUARD = register("cadrixca_guard",
			EntityType.Builder.<CadrixcaGuardEntity>m_20704_(CadrixcaGuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CadrixcaGuardEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the guard and cadrixca builders, this builder has no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<CadrixcaTitanGuardEntity>> CADRIXCA_TITAN_GUARD = register("cadrixca_titan_guard",
			EntityType.Builder.<CadrixcaTitanGuardEntity>m_20704_(CadrixcaTitanGuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CadrixcaTitanGuardEntity::new).m_20699_(1f, 4f));
	public static final RegistryObject<EntityType<CadrixcaEntity>> CADRIXCA = register("cadrixca",
			EntityType.Builder.<CadrixcaEntity>m_20704_(CadrixcaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CadrixcaEntity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * astral_beam is also built without m_20719_.
	 */
	public static final RegistryObject<EntityType<AstralBeamEntity>> ASTRAL_BEAM = register("astral_beam", EntityType.Builder.<AstralBeamEntity>m_20704_(AstralBeamEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AstralBeamEntity::new).m_20699_(0.6f, 0.6f));

	/**
	 * Only a supplier is stored here, so the builder is consumed when Forge fires registration. It
	 * passes the same registryname to m_20712_ that serves as the key.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the four init calls on the main thread after parallel setup, in the
		// written order.
		event.enqueueWork(() -> {
			CadrixcaGuardEntity.init();
			CadrixcaTitanGuardEntity.init();
			CadrixcaEntity.init();
			AstralBeamEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type must be paired with a finished attribute set, made here by calling m_22265_ on
		// the class's builder.
		event.put(CADRIXCA_GUARD.get(), CadrixcaGuardEntity.m_28883_().m_22265_());
		event.put(CADRIXCA_TITAN_GUARD.get(), CadrixcaTitanGuardEntity.m_28883_().m_22265_());
		event.put(CADRIXCA.get(), CadrixcaEntity.m_28883_().m_22265_());
		// ASTRAL_BEAM takes its attributes from createAttributes, while the other three use
		// m_28883_.
		event.put(ASTRAL_BEAM.get(), AstralBeamEntity.createAttributes().m_22265_());
	}
}
