/*
 * Armor whose USE action, also its default action, calls Shopkeeper.sell() and plays a beacon
 * sound. Each hit it takes also gives the defender a short burst of five buffs. Its price is 0 and
 * it sets bones to false.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.BlobImmunity;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Haste;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Shopkeeper;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _169 extends Aror {

	private static final String AC_USE = "USE";
	
	{
		image = ItemSpriteSheet.DG169;

		bones = false;
		defaultAction = AC_USE;
	}

	public _169() {
		super(6);
	}



	@Override
	public int DRMax(int lvl) {

		// Together with DRMin, level 0 reduces 3 to 12 damage and level 2 reduces 7 to 20.
		return (12+4*lvl);
	}

	@Override
	public int DRMin(int lvl) {

		return (3+2*lvl);
	}

	@Override
	public int STRReq(int lvl) {
		// Starts at 9 and drops by one at levels 1, 3 and 6; negative levels count as 0.
		return 9 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;

	}
	

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);

		actions.remove("RF");

		actions.add(AC_USE);

		return actions;
	}
	
	@Override
	public void execute(Hero hero, String action) {
		// The parent handles its own actions first, and USE runs only when neither freeze nor
		// shatter is set.
		super.execute(hero, action);
		
		if (!freeze && !shatter){
			if (action.equals(AC_USE)){
				Shopkeeper.sell();
				Sample.INSTANCE.play("snd_beacon.mp3", 1f);
			}
		}
	}
	
	@Override
	public int price() {

		return 0;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {

		// Each of these five buffs lasts 1.5 turns per hit, far shorter than the 5 turns that the
		// single-buff armors grant.
		Buff.prolong( defender, Haste.class, 1.5f );
		Buff.prolong( defender, BlobImmunity.class, 1.5f );
		Buff.prolong( defender, Levitation.class, 1.5f );
		Buff.prolong( defender, Light.class, 1.5f );
		Buff.prolong( defender, Invisibility.class, 1.5f );

		return super.proc(attacker, defender, damage);
	}


}
