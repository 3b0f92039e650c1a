// Stand-in for Minecraft's Blocks: the blocks the mod names.
package net.minecraft.world.level.block;

/**
 * Each field here is a bare Block built from a name and put in no registry, unlike the game's
 * Blocks, which registers each block with its properties.
 */
public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_50069_ = new Block("stone");
	public static final Block f_152550_ = new Block("deepslate");
	public static final Block f_50122_ = new Block("granite");
	public static final Block f_50228_ = new Block("diorite");
	public static final Block f_50334_ = new Block("andesite");
	public static final Block f_50134_ = new Block("netherrack");
	public static final Block f_50259_ = new Block("end_stone");
	public static final Block f_50730_ = new Block("blackstone");
	public static final Block f_152496_ = new Block("tuff");
	public static final Block f_49996_ = new Block("iron_ore");
	public static final Block f_49995_ = new Block("gold_ore");
	public static final Block f_50264_ = new Block("emerald_ore");
	public static final Block f_50089_ = new Block("diamond_ore");
	public static final Block f_152468_ = new Block("deepslate_iron_ore");
	public static final Block f_152467_ = new Block("deepslate_gold_ore");
	public static final Block f_152474_ = new Block("deepslate_diamond_ore");
	public static final Block f_152473_ = new Block("deepslate_redstone_ore");
}
