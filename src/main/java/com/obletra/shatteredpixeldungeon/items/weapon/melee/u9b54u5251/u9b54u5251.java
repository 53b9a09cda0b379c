/*
 * A tier 2 melee weapon that keeps a hit counter, Thermergy, saved in the item bundle. Every hit
 * cripples the target, and from the sixth hit it cripples for longer. On the eleventh hit the
 * counter resets, a random burst of extra damage lands, and lightning is drawn across the target.
 * Hero wielders also receive Recharging whenever they have none.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.u9b54u5251;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Lightning;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;
import com.watabou.utils.PointF;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class u9b54u5251 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG71;

		tier = 2;
		DLY = 0.75f;
		defaultAction = "DROP";
		Thermergy = 0;
		bones = false;
	}

	/**
	 * The bonus grows with the square root of the level: level 0 or 3 needs 10, level 6 gives (7 -
	 * 1) / 5 = 1 for 9, and level 15 gives (11 - 1) / 5 = 2 for 8. Negative levels count as 0.
	 */
	@Override
	public int STRReq(int lvl) {
		return 10 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 5;
	}

	@Override
	public int damageRoll(Char owner) {
		// A 2-turn Recharging is applied only when the hero has none, so the roll never stacks it.
		if (owner instanceof Hero && owner.buffs(Recharging.class).isEmpty()) {
			Buff.prolong(owner, Recharging.class, 2);
		}
		return super.damageRoll(owner);
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 1 + level*1;
	}

	public static final String THERMERGY = "Thermergy";

	public int Thermergy;

	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		Thermergy = bundle.data.optInt(THERMERGY);
	}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put(THERMERGY, Thermergy);
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Since the reset happens before the checks below, the eleventh hit leaves the counter at
		// 0 and gets only the 2-turn Cripple, while counts 6 through 10 also get the 4-turn call.
		Thermergy=Thermergy+1;
		if(Thermergy>10){
			Thermergy=0;
			// The extra roll ranges from -50 to 100 and is applied on top of the normal hit.
			int dmg = Random.NormalIntRange(-50, 100);
			defender.damage(dmg, this);

			CharSprite sprite = defender.sprite;
			// The two crossing arcs, horizontal and vertical through the sprite's middle, are only
			// drawn when the sprite is attached to a scene.
			if (sprite != null && sprite.parent != null) {
				ArrayList<Lightning.Arc> arcs = new ArrayList<>();
				arcs.add(new Lightning.Arc(new PointF(sprite.x, sprite.y + sprite.height / 2f),
						new PointF(sprite.x + sprite.width, sprite.y + sprite.height / 2f)));
				arcs.add(new Lightning.Arc(new PointF(sprite.x + sprite.width / 2f, sprite.y),
						new PointF(sprite.x + sprite.width / 2f, sprite.y + sprite.height)));
				sprite.parent.add(new Lightning(arcs, null));
			}


		}
		if(Thermergy>5){
			Buff.prolong(defender, Cripple.class, 4f);
		}
		Buff.prolong(defender, Cripple.class, 2f);
		return super.proc(attacker, defender, damage);
	}

}
