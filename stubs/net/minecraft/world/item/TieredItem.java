// Stand-in for Minecraft's TieredItem: an item made of a tier, whose uses set its durability and
// whose hit adds the given damage plus the tier's bonus.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final float attackDamage;

	protected TieredItem(Tier tier, float attackDamage, Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.attackDamage = attackDamage + tier.m_6631_();
	}

	@Override
	public float attackDamage() {
		return attackDamage;
	}
}
