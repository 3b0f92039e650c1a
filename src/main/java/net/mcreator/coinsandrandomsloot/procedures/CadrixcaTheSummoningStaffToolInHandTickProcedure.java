/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

public class CadrixcaTheSummoningStaffToolInHandTickProcedure {
	public static void execute() {}
}
