// Stand-in host: loads the mod as Forge would (mods.toml, the @Mod class, the @EventBusSubscriber
// classes, the registry, setup, IMC and client registration events), and runs the integrated
// server: its level, its players and its ticks.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import top.theillusivec4.curios.api.CuriosApi;

public final class Host {
	private static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
	private static final EventBus MOD_BUS = new EventBus();
	private static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
	public static final EntityType<Dummy> ZOMBIE = new EntityType<>(Dummy::new, MobCategory.MONSTER, 0.6f, 1.95f, false, null);
	public static final EntityType<Arrow> ARROW = new EntityType<>(Arrow::new, MobCategory.MISC, 0.5f, 0.5f, false, null);
	public static final Item BOW = new BowItem(new Item.Properties().m_41503_(384));
	private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
	private static String modId;
	private static Object mod;
	private static MinecraftServer server;

	static {
		ATTRIBUTES.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
		ATTRIBUTES.put(ZOMBIE, Monster.m_33035_().m_22265_());
	}

	private Host() {
	}

	public static IEventBus modBus() {
		return MOD_BUS;
	}

	public static AttributeSupplier attributesOf(EntityType<?> type) {
		AttributeSupplier supplier = ATTRIBUTES.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for " + type.m_20675_());
		return supplier;
	}

	public static String modId() {
		return modId;
	}

	public static Object mod() {
		return mod;
	}

	public static List<Class<?>> subscribers() {
		return SUBSCRIBERS;
	}

	public static ForgeRegistry<CreativeModeTab> creativeModeTabs() {
		return CREATIVE_MODE_TABS;
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerLevel level() {
		return server.m_129783_();
	}

	/** Loads the mod once; later calls find it loaded. */
	public static synchronized void load() {
		if (mod != null)
			return;
		try {
			URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			modId = readModId(toml);
			registerVanilla();
			MinecraftForge.EVENT_BUS.register(CuriosApi.Events.class);
			Class<?> modClass = null;
			for (Class<?> type : scan(Paths.get(toml.toURI()).getParent().getParent())) {
				Mod modAnnotation = type.getAnnotation(Mod.class);
				if (modAnnotation != null && modAnnotation.value().equals(modId))
					modClass = type;
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
					SUBSCRIBERS.add(type);
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
			mod = modClass.getConstructor().newInstance();
			// Forge skips subscribers whose Dist does not include the running side; here each is
			// registered whatever sides it names.
			for (Class<?> type : SUBSCRIBERS)
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			// Forge fires RegisterEvent for every registry; here only these eight get one, in this
			// order, so entries for any other registry are never built.
			for (ForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, ForgeRegistries.ITEMS,
					ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES, CREATIVE_MODE_TABS))
				MOD_BUS.post(new RegisterEvent(registry));
			MOD_BUS.post(new EntityAttributeCreationEvent(ATTRIBUTES));
			dispatch(new FMLCommonSetupEvent());
			// Forge runs client setup before this event and follows it with InterModProcessEvent
			// and FMLLoadCompleteEvent; here client setup comes last and neither is posted.
			dispatch(new InterModEnqueueEvent());
			CuriosApi.processIMC();
			server = new MinecraftServer();
			Client.setUp();
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	static void dispatch(ParallelDispatchEvent event) {
		// Forge dispatches this to mods in parallel and runs queued work later on the main thread;
		// here handlers run in turn, then their queued work at once.
		MOD_BUS.post(event);
		event.runQueuedWork();
	}

	/** The entries of a resource folder, from each classpath root that holds it as a folder, by name. */
	public static List<Path> resources(String folder) {
		List<Path> entries = new ArrayList<>();
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources(folder)))
				if (url.getProtocol().equals("file"))
					try (Stream<Path> list = Files.list(Paths.get(url.toURI()))) {
						list.forEach(entries::add);
					}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Reading the resources in " + folder + " failed", e);
		}
		entries.sort(Comparator.comparing(entry -> entry.getFileName().toString()));
		return entries;
	}

	/** The JSON that a resource file holds. */
	public static JsonElement readJson(Path file) {
		try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new IllegalStateException("Reading " + file + " failed", e);
		}
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream()) {
			// Forge parses mods.toml as TOML and can load several mods from it; this takes only
			// the first double-quoted modId line.
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
			}
		}
		return classes;
	}

	private static void registerVanilla() {
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("block.fire.extinguish"), new SoundEvent(new ResourceLocation("block.fire.extinguish")));
		ForgeRegistries.ITEMS.register(new ResourceLocation("bow"), BOW);
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("fortune"), Enchantments.f_44987_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("ender_dragon"), EntityType.f_20565_);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), ZOMBIE);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("arrow"), ARROW);
	}

	/** A player joins: the server player enters the level, the client gets its local player, and Forge hears of the login. */
	public static ServerPlayer login(String name) {
		load();
		ServerPlayer player = new ServerPlayer(server, level(), name);
		player.m_7678_(0, 64, 0, 0, 0);
		level().m_7967_(player);
		server.m_6846_().m_11314_().add(player);
		Client.connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level());
		entity.m_7678_(x, y, z, 0, 0);
		level().m_7967_(entity);
		return entity;
	}

	/** Game ticks: the server ticks its level between its tick's START and END, then the client ticks. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			level().tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// In the game the client ticks on its own thread at its own pace; here it ticks once
			// after each server tick, on the same thread.
			Client.tick();
		}
	}
}
