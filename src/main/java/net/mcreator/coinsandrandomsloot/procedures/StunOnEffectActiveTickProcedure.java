package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class StunOnEffectActiveTickProcedure {
	public static void execute(LivingEntity entity) {
		if (entity == null) return;
	
		// Immobilizar: travar velocidade
		entity.m_20334_(0, 0, 0);
		entity.f_19864_ = true;
	
		// Travar a rotação do corpo na direção da cabeça
		entity.m_5618_(entity.m_6080_());
		entity.f_20884_ = entity.m_6080_();
		entity.m_146922_(entity.m_6080_());
		entity.f_19859_ = entity.m_6080_();
	
		// Cancelar as ações do jogador
		if (entity instanceof Player player) {
			player.m_6862_(false);
			player.f_20911_ = false;
			player.m_5810_();
			player.m_6858_(false);
			player.m_20260_(false);
			player.f_19864_ = true;
		}
	
		// Efeitos de lentidão, fraqueza e cansaço
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 250, false, false));
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 5, false, false));
		entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 10, 250, false, false));
	
		// Mensagem visual para o jogador
		if (entity.m_9236_().f_46443_ && entity instanceof Player player) {
			player.m_5661_(Component.m_237113_("§7💫 You are stunned!"), true);
		}
	}
}
