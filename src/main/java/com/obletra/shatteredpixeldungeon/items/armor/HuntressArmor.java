/*
 * Fires a paralytic dart at every mob the hero can see within 12 cells, at the cost of a third of
 * the hero's current HP. Each mob gets its own Callback in the targets map. The missile sprite
 * runs that callback when the dart lands, which makes the hero attack that mob and removes its
 * entry. The hero's turn ends only when the last callback empties the map.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts.ParalyticDart;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.sprites.MissileSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Callback;

import java.util.HashMap;

public class HuntressArmor extends ClassArmor {
	


	/**
	 * Keys are the per-dart callbacks and values are the mobs they hit; an entry lives only from
	 * the throw until that dart lands.
	 */
	public HashMap<Callback, Mob> targets;
	
	{	
		image = ItemSpriteSheet.ARMOR_HUNTRESS;
	}
	
	public HuntressArmor() {
		super();
		targets = new HashMap<>();
	}

	@Override
	public void doSpecial() {
		ParalyticDart dart = new ParalyticDart();
		for (Mob mob : Dungeon.level.mobs) {
			if (Dungeon.level.distance( Dungeon.hero.pos, mob.pos ) <= 12 &&
				Dungeon.level.heroFOV[mob.pos]) {
				Callback callback = new  Callback() {
					@Override
					public void call() {
						Dungeon.hero.attack(targets.get(this));
						targets.remove(this);
						if (targets.isEmpty()){
							Hero hero = Dungeon.hero;
							hero.ready = false;
							hero.spend(hero.attackDelay());
							hero.next();
						}
					}
				};
				targets.put(callback, mob);
			}
		}
		// With no mob in range, the special only warns, and the hero keeps HP and turn.
		if (targets.size() == 0){
			GLog.w(Messages.get(this, "no_enemies"));
			return;
		}
		Hero hero = Dungeon.hero;
		// Integer division rounds the cost down: at 20 HP the hero loses 6 and keeps 14, and at 2
		// HP the cost is 0.
		hero.HP -= hero.HP /3;
		hero.sprite.zap(Dungeon.hero.pos);
		hero.ready = false;
		// The darts fly last, each aimed above: a dart lands as soon as it is thrown, so its
		// target must already be in the map, and only the last to land finds the map empty.
		for (Callback callback : targets.keySet().toArray(new Callback[0])) {
			((MissileSprite)Dungeon.hero.sprite.parent.recycle(MissileSprite.class)).
					reset(Dungeon.hero.pos, targets.get(callback).pos, dart, callback);
		}
	}
	
}
