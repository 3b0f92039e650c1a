// Stand-in host: an arrow, the projectile a player shoots.
package standin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class Arrow extends Projectile {
	public Arrow(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}
}
