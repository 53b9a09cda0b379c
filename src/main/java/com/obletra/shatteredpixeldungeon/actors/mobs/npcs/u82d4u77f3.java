/*
 * Each act makes independent Random.Int rolls, and each roll succeeds when it returns 0, so
 * Random.Int(n) == 0 is a 1-in-n chance. The rolls cover: 1/80 to remove itself, 1/50 to seed
 * Regrowth at its cell, 1/150 to seed it at a random respawn cell, 1/150 to drop an RF item, and
 * 1/150 to teleport. A single creature-spawn chain follows. throwItem and the base act run after
 * all of these.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.StoneBlock;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Random;

/**
 * Immovable NPC immune to every buff and blob. Each turn it rolls several random events. Talking
 * to it drops a StoneBlock for the hero and removes it.
 */
public class u82d4u77f3 extends NPC {


	
	{
		this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.u82d4u77f3.class;
		this.flying = false;

		this.properties.add(Property.IMMOVABLE);

		immunities.add( Buff.class );
		immunities.add( Blob.class );

	}


	@Override
	public boolean act() {
		// This branch does not return, so the later rolls still run in the same act.
		if( Random.Int( 80 ) == 0){
			destroy();
			this.sprite.die();
		}
		if( Random.Int( 50 ) == 0){
			// The Regrowth amount is 2 × Dungeon.depth; for example, 10 at depth 5.
			GameScene.add( Blob.seed( pos, 2 * Dungeon.depth, Regrowth.class ) );
		}
		if( Random.Int( 150 ) == 0){
			GameScene.add( Blob.seed(Dungeon.level.randomRespawnCell(), 2 * Dungeon.depth, Regrowth.class ) );
		}
		if( Random.Int( 150 ) == 0){
			// The item lands on a random respawn cell, and its heap sprite plays the drop
			// animation.
			Dungeon.level.drop(Generator.random(Generator.Category.RF), Dungeon.level.randomRespawnCell()).sprite.drop();
		}
		if( Random.Int( 150 ) == 0){
			// Specks burst at the old cell before pos changes. The sprite then moves to the new
			// cell and is visible only if that cell is in the hero's field of view.
			CellEmitter.get(pos).start(Speck.factory(2, false), 0.2f, 8);
			pos = Dungeon.level.randomRespawnCell();
			sprite.place(pos);
			sprite.visible = Dungeon.level.heroFOV[pos];
		}
		// This else-if chain spawns at most one creature per turn. A later branch only rolls when
		// all earlier ones miss. Gatherer has a 1-in-550 chance on top of that.
		if( Random.Int( 150 ) == 0){
			u87f21 beetle = new u87f21();
				beetle.pos = Dungeon.level.randomRespawnCell();
				GameScene.add(beetle);
		}else if( Random.Int( 150 ) == 0){
			u87f22 beetle2 = new u87f22();
			beetle2.pos = Dungeon.level.randomRespawnCell();
			GameScene.add(beetle2);
		}else if( Random.Int( 150 ) == 0){
			u87f23 beetle3 = new u87f23();
			beetle3.pos = Dungeon.level.randomRespawnCell();
			GameScene.add( beetle3 );
		}else if(Random.Int(550) == 0){
			Gatherer gatherer = new Gatherer();
			gatherer.pos = Dungeon.level.randomRespawnCell();
			GameScene.add( gatherer );
		}
		throwItem();
		return super.act();
	}

	@Override
	public int defenseSkill( Char enemy ) {
		return 1000;
	}

	@Override
	public void damage( int dmg, Object src ) {}

	@Override
	public void add( Buff buff ) {}

	@Override
	public boolean reset() {
		return true;
	}

	@Override
	public boolean interact() {
		Hero hero = Dungeon.hero;

		StoneBlock stoneblock = new StoneBlock();
		// A new StoneBlock is created on each call and handed over through doDrop before the NPC
		// is removed.
		stoneblock.doDrop(Dungeon.hero);

		// destroy followed by sprite.die makes the talk single-use.
		this.destroy();
		this.sprite.die();
		return false;
	}

}
