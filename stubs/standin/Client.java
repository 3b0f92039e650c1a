// Stand-in host, client side: key mappings, model layers and entity renderers registered at load,
// the local player, screens, key presses, the client tick (which copies the server player's effects
// to the local player, as the game's sync does, then ticks the client level) and a record of the
// textures drawn. A texture of the mod's that is not in its resources fails loudly; the game's own
// are taken as present.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class Client {
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	public static final List<ResourceLocation> DRAWN = new CopyOnWriteArrayList<>();
	private static ServerPlayer serverPlayer;

	private Client() {
	}

	/** The client's part of loading: setup, key mappings, model layers, then a renderer for each entity type. */
	static void setUp() {
		Host.dispatch(new FMLClientSetupEvent());
		Host.modBus().post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		for (ModelLayerLocation vanilla : List.of(ModelLayers.f_171162_, ModelLayers.f_171164_, ModelLayers.f_171165_))
			LAYERS.put(vanilla, Client::humanoidLayer);
		Host.modBus().post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers(providers);
		renderers.registerEntityRenderer(EntityType.f_20532_, PlayerRenderer<Player>::new);
		renderers.registerEntityRenderer(Host.ZOMBIE, PlayerRenderer<Dummy>::new);
		Host.modBus().post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(LAYERS, new ModelManager());
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		Minecraft.m_91087_().f_91073_ = new Level(true);
	}

	private static LayerDefinition humanoidLayer() {
		MeshDefinition mesh = new MeshDefinition();
		mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-4, 0, -2, 8, 24, 4), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/** The game's own player renderer, in its plainest form. */
	private static class PlayerRenderer<T extends net.minecraft.world.entity.LivingEntity> extends LivingEntityRenderer<T, HumanoidModel<T>> {
		PlayerRenderer(EntityRendererProvider.Context context) {
			super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		}

		@Override
		public ResourceLocation m_5478_(T entity) {
			return new ResourceLocation("textures/entity/player/wide/steve.png");
		}
	}

	static void connect(ServerPlayer player) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ != null)
			minecraft.f_91074_.m_146870_();
		serverPlayer = player;
		LocalPlayer local = new LocalPlayer(minecraft.f_91073_, player.m_7755_().getString(), player);
		local.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		minecraft.f_91073_.m_7967_(local);
		minecraft.f_91074_ = local;
		minecraft.m_91152_(null);
	}

	/** The server's copy of the local player: the sender of what the client sends. */
	public static ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public static void receive(Packet<ClientGamePacketListener> packet) {
		if (Minecraft.m_91087_().f_91073_ != null)
			packet.m_5797_(Minecraft.m_91087_());
	}

	public static void drawTexture(ResourceLocation texture) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (!texture.m_135827_().equals("minecraft") && Client.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
		DRAWN.add(texture);
	}

	/** Opens the client's copy of a menu the server opened, and the screen registered for its type. */
	public static void openScreen(MenuType<?> type, int id, Component title, FriendlyByteBuf data) {
		Minecraft minecraft = Minecraft.m_91087_();
		AbstractContainerMenu menu = type.create(id, minecraft.f_91074_.m_150109_(), data);
		minecraft.f_91074_.f_36096_ = menu;
		Screen screen = MenuScreens.create(type, menu, minecraft.f_91074_.m_150109_(), title);
		if (screen != null)
			minecraft.m_91152_(screen);
	}

	/** A key press: an open screen takes it, else each mapping on that key goes down and counts a click; then the key is released. */
	public static void pressKey(int key) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : KEY_MAPPINGS)
			if (mapping.key() == key) {
				mapping.m_7249_(true);
				mapping.click();
				mapping.m_7249_(false);
			}
	}

	/** Draws an entity with the renderer registered for its type; the pose it was drawn with is returned. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> PoseStack render(T entity) {
		EntityRenderer<T> renderer = (EntityRenderer<T>) RENDERERS.get(entity.m_6095_());
		if (renderer == null)
			throw new IllegalStateException("No renderer for " + entity.m_6095_().m_20675_());
		PoseStack pose = new PoseStack();
		renderer.render(entity, 0, pose, (x1, y1, z1, x2, y2, z2) -> {
		});
		return pose;
	}

	static void tick() {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		if (minecraft.f_91074_ != null && serverPlayer != null)
			syncEffects(serverPlayer, minecraft.f_91074_);
		minecraft.f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private static void syncEffects(Player from, Player to) {
		for (MobEffectInstance local : to.m_21220_())
			if (!from.m_21023_(local.m_19544_()))
				to.m_21195_(local.m_19544_());
		for (MobEffectInstance server : from.m_21220_()) {
			MobEffectInstance local = to.m_21124_(server.m_19544_());
			if (local == null || local.m_19564_() != server.m_19564_()) {
				to.m_21195_(server.m_19544_());
				to.m_7292_(new MobEffectInstance(server));
			} else
				local.m_19558_(server);
		}
	}
}
