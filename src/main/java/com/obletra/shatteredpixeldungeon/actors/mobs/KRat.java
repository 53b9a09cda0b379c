/*
 * A rat that seeds u5730u677f on its own cell each turn and may drop Blandfruit. It also drops an
 * EarthPotion if the hero has Rain when it dies.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.u5730u677f;
import com.obletra.shatteredpixeldungeon.actors.buffs.Rain;
import com.obletra.shatteredpixeldungeon.items.food.Blandfruit;
import com.obletra.shatteredpixeldungeon.items.potions.EarthPotion;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.KRatSprite;
import com.watabou.utils.Random;

public class KRat extends DeathDropMob {
	
	{
		spriteClass = KRatSprite.class;
		
		HT = 30;
		HP = 30;
		
		// Loot is given as a class here, with a chance of 0.203125, roughly one in five.
		loot = Blandfruit.class;
		lootChance = 0.203125f;
	}

	
	@Override
	public boolean act() {
		// Seeds u5730u677f at its own cell on every turn, before the normal turn logic runs.
		GameScene.add( Blob.seed( pos, 0, u5730u677f.class ) );
		
		return super.act();
	}
	@Override
	public int attackSkill( Char target ) {
		return 8;
	}
	
	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 5, 8 );
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}

	@Override
	public void die( Object cause ) {
		super.die( cause );

		// The check is on the hero's buffs, not the rat's, and the potion drops after the parent
		// death handling.
		if (Dungeon.hero.buff( Rain.class )!= null){
			Dungeon.level.drop( new EarthPotion(), pos ).sprite.drop();
		}

	}
}
