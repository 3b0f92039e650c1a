// Stand-in host: a plain hostile mob (the game's zombie), for players to fight.
package standin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Dummy extends Monster {
	public Dummy(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}
}
