/*
 * Implements a Char whose damage handler wraps the usual flow with buff handling and hero-specific
 * rules. It strips or scales effects, applies immunity, resistance and shields, lowers HP, and
 * decides whether to call die. Several rules read and change Dungeon.hero rather than this
 * character, keyed on the hero's class and subclass. For a hero of the KILLERQUEEN subclass,
 * reaching 0 HP leads to die only when the hero's HT is below five times the hero's level.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Drowsy;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invincible;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.effects.particles.BlastParticle;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class ProtectedChar extends Char {
	@Override
	public  void damage( int dmg, Object src ) {
		// Dead targets and negative damage are ignored. src must not be null, because its class is
		// read further down.
		if (!isAlive() || dmg < 0) {
			return;
		}

		Terror terror = buff( Terror.class );
		if (terror != null) {
			terror.recover(5);
			if (terror.cooldown() <= 0){
				terror.detach();
			}
		}
		Charm charm = buff( Charm.class );
		if (charm != null) {
			charm.recover(5);
			if (charm.cooldown() <= 0){
				charm.detach();
			}
		}
		Frost y = buff( Frost.class );
		if (y  != null) {
			Buff.detach( this, Frost.class );
		}
		Hero hero= Dungeon.hero;
		// These two rules act on Dungeon.hero on every call, whichever character is hit. A MOKOU
		// hero with HP below four times HTBoost is refilled to HT. A KILLERQUEEN hero above 4 HT
		// loses 2 HT, clamped at 4 with a 2 HP cost; for example, HT 5 becomes 4 and HP drops by
		// 2.
		if (hero.heroClass == HeroClass.MOKOU && hero.HP < hero.HTBoost *4){
			hero.HP=hero.HT;
		}
		if (hero.subClass == HeroSubClass.KILLERQUEEN && hero.HT>4){
			hero.HT=hero.HT-2;
			if (hero.HT < 4) {
				hero.HT = 4;
				hero.HP=hero.HP-2;
			}
		}
		MagicalSleep t = buff( MagicalSleep.class );
		if (t != null) {
			Buff.detach( this, MagicalSleep.class );
		}
		Doom d = buff( Doom. class );
		if (d != null) {
			// Doom doubles the damage before Invincible can zero it. Both take effect before
			// immunity and resistance are applied.
			dmg *=2;
		}
		Invincible i = buff( Invincible.class);
		if ( i != null){
			Buff.detach(this, Poison.class);
			Buff.detach(this, Amok.class);
			Buff.detach(this, Burning.class);
			Buff.detach(this, Cripple.class);
			Buff.detach(this, Weakness.class);
			Buff.detach(this, Bleeding.class);
			Buff.detach(this, Roots.class);
			Buff.detach(this, Drowsy.class);
			Buff.detach(this, Slow.class);
			Buff.detach(this, Vertigo.class);
			Buff.detach(this, Doom.class);
			Buff.detach(this, Corruption.class);
			Buff.detach(this, GoldTouch.class);
			this.HT = this.HT;
			this.HP = this.HP;
			dmg *=0;
		}

		Class<?> srcClass = src.getClass();
		if (isImmune( srcClass )) {
			dmg = 0;
		} else {
			// Resistance scales the amount and Math.round rounds it; for example, 7 damage at 0.5
			// resistance gives 4.
			dmg = Math.round( dmg * resist( srcClass ));
		}
		Paralysis p = buff( Paralysis.class );
		if (p != null) {
			p.processDamage(dmg);
		}
		int shielded = dmg;

		// Hunger damage skips shields. Any other damage is absorbed by each ShieldBuff in turn,
		// and the loop stops once nothing is left.
		if (!(src instanceof Hunger)){
			for (ShieldBuff s : buffs(ShieldBuff.class)){
				shielded = s.absorbDamage(shielded);
				if (shielded == 0) break;
			}
		}
		// After this step, dmg holds the amount the shields absorbed and shielded holds the amount
		// that reaches HP. The status text therefore shows their sum, which is the full damage
		// after resistance.
		dmg -= shielded;

		HP -= shielded;

		sprite.showStatus( HP > HT / 2 ?
				0x9370DB :
				0xFF0000, Integer.toString( shielded+dmg ) );

		if (HP < 0) HP = 0;

		if (Dungeon.hero.subClass != HeroSubClass.KILLERQUEEN && !isAlive()) {
			die(src);
		}
		// For a KILLERQUEEN hero at lvl 4, the threshold is 20. With HT 18 the character dies,
		// with HT 25 it stays at 0 HP and the message and effects play, and with HT exactly 20
		// neither branch runs.
		if (hero.subClass == HeroSubClass.KILLERQUEEN && !isAlive() && hero.HT < hero.lvl * 5) {
			die(src);
		}
		if ( hero.subClass == HeroSubClass.KILLERQUEEN && !isAlive() && (hero.lvl * 5 < hero.HT)) {
			GLog.w( Messages.get(hero , "蓬莱人") );
			hero.sprite.showStatus( 0xFFFFFF , Messages.get( this, "第三炸弹" ) );
			hero.sprite.centerEmitter().start( FlameParticle.FACTORY, 450f, 50 );
			GameScene.flash(0xFFFFFF);
			hero.sprite.centerEmitter().start( BlastParticle.FACTORY, 450f, 50 );
		}
	}
}
