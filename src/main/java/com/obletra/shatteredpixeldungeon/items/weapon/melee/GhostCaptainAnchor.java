/*
 * Tier-6 anchor whose hits depend on the target's tile: a target on water is slowed, and one on
 * dry ground is crippled. At level 3 and above, a hit on water can instead deal its damage
 * straight to the target and zero the amount passed on. Its actproc seeds a storm cloud at the
 * hero that grows with depth and clears the hero's ready flag. Its defense factor is a fixed
 * negative value.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.StormCloud;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

public class GhostCaptainAnchor extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG837;
		
		tier = 6;
		defaultAction = AC_DROP;
	}
	@Override
	public int STRReq(int lvl){
		// The integer part of sqrt(8*lvl+1)-1 is halved before it is subtracted: level 1 gives
		// 2/2=1, so 13, and level 3 gives 4/2=2, so 12.
		return 14 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		if(Dungeon.level.water[defender.pos])
		{	Buff.prolong(defender, Slow.class, 10f);
			// At level 3 or more, half the time the damage is applied directly, with the target as
			// its own source, and then zeroed, so the parent proc sees 0.
			if(level>2)if(Random.Int(2)==0)
			{	defender.sprite.emitter().start(ShadowParticle.UP, 0, 50);
				defender.damage(damage,defender);
				damage*=0;
			}
		}
		else	Buff.prolong(defender, Cripple.class, 5f);
		return super.proc(attacker, defender, damage);
	}
	@Override
	public boolean actproc() {
		Hero hero = Dungeon.hero;
		// The blob volume is 9 per depth, so depth 4 seeds 36 at the hero's cell.
		GameScene.add( Blob.seed( hero.pos, 9*Dungeon.depth, StormCloud.class ) );
		hero.ready=false;
		return super.actproc();
	}
	@Override
	public int defenseFactor( Char owner ) {
		// The factor ignores level and stays negative at every level.
		return -5;
	}
}
