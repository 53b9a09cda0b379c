/*
 * Weapon whose damage rolls double as a cleanse: when the wielder is the hero and carries no
 * MindVision buff, each roll first calls Buff.prolong for MindVision with a zero duration. It then
 * detaches a fixed list of harmful buffs, such as poison, burning, doom and corruption, before
 * returning the inherited damage roll unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Drowsy;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

public class DebuffPurgeWeapon extends GoldenExperienceBase {
	@Override
	public int damageRoll(Char owner) {
		// Non-hero owners skip the cleanse entirely and get only the superclass roll.
		if (owner instanceof Hero){
			// The cleanse runs only while the hero's MindVision list is empty, so any MindVision
			// buff present suppresses it for that roll.
			if(((Hero) owner).buffs(MindVision.class).isEmpty()){
				Buff.prolong(owner,MindVision.class,0);
				Buff.detach( owner, Poison.class );
				Buff.detach( owner, Amok.class );
				Buff.detach( owner, Burning.class );
				Buff.detach( owner, Cripple.class );
				Buff.detach( owner, Weakness.class );
				Buff.detach( owner, Bleeding.class );
				Buff.detach( owner, Roots.class );
				Buff.detach( owner, Drowsy.class );
				Buff.detach( owner, Slow.class );
				Buff.detach( owner, Vertigo.class );
				Buff.detach( owner, Doom.class );
				Buff.detach( owner, Corruption.class );
				Buff.detach( owner, GoldTouch.class );
			}
		}
		// The cleanse never alters the damage; the value comes straight from GoldenExperienceBase.
		return super.damageRoll(owner);
	}
}
