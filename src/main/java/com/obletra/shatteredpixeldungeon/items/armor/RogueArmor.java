/*
 * Class armor whose special asks the player to pick a cell and then teleports the hero there. Once
 * a cell is chosen, the static teleporter listener does all the work. It checks the target,
 * charges a third of current HP, blinds the mobs in view and moves the hero. It then refreshes
 * vision and ends the turn. Because the checks run first, a rejected cell costs nothing.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

public class RogueArmor extends ClassArmor {
	
	{
		image = ItemSpriteSheet.ARMOR_ROGUE;
	}
	
	@Override
	public void doSpecial() {
		GameScene.selectCell(teleporter);
	}
	
	public static CellSelector.Listener teleporter = new  CellSelector.Listener() {
		@Override
		public void onSelect(Integer cell) {
			// A null cell means the selection was cancelled, so nothing happens.
			if (cell != null) {

				// Cells the distance map does not reach keep Integer.MAX_VALUE and are rejected
				// below.
				PathFinder.buildDistanceMap(Dungeon.hero.pos, Dungeon.level.passable, 8);
				// Since && binds tighter than ||, a cell fails if it is out of view, if it is
				// impassable and not marked avoid, or if it holds a character.
				if (PathFinder.distance[cell] == Integer.MAX_VALUE ||
						(!Dungeon.level.heroFOV[cell] || !Dungeon.level.passable[cell] && !Dungeon.level.avoid[cell] ) ||
						Actor.findChar( cell ) != null) {
					GLog.w(Messages.get(RogueArmor.class, "fov"));
					return;
				}

				Hero hero = Dungeon.hero;
				hero.HP -= hero.HP /3;

				for (Mob mob :Dungeon.level.mobs.toArray( new Mob[Dungeon.level.mobs.size()])) {
					if (Dungeon.level.heroFOV[mob.pos]) {

						Buff.prolong(mob, Blindness.class, 2);

						// Hunting mobs are switched to wandering, and mobs in any other state keep
						// it.
						if (mob.state == mob.HUNTING) mob.state = mob.WANDERING;
						mob.sprite.emitter().start(Speck.factory(2, false), 0, 4);

					}

				}

				ScrollOfTeleportation.appear(hero, cell);
				CellEmitter.get(cell).start(Speck.factory(7, false), 0, 10);
				Sample.INSTANCE.play("snd_puff.mp3", 1f);
				Dungeon.level.press(cell, hero);
				Dungeon.observe(9);
				GameScene.updateFog();

				hero.ready = false;
				hero.spend(1);
				hero.next();
			}
		}

		@Override
		public String prompt() {
			return Messages.get(RogueArmor.class, "prompt");
		}
	};
}
