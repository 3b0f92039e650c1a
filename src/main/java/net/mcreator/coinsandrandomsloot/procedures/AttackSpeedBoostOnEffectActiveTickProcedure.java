/*
 * Declares a static, no-argument execute method whose body performs nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

public class AttackSpeedBoostOnEffectActiveTickProcedure {
	public static void execute() {
	}
}
