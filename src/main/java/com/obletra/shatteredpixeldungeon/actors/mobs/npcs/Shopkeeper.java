/*
 * A shop NPC that never moves or takes damage and opens a sell dialog when talked to. When
 * destroyed, it wipes out every for-sale heap on the level. The static itemSelector and sell()
 * form a loop: picking an item reopens the sell bag and layers a trade window over it.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.ElmoParticle;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ShopkeeperSprite;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndTradeItem;

public class Shopkeeper extends NPC {

	{
		spriteClass = ShopkeeperSprite.class;

		properties.add(Property.IMMOVABLE);
	}

	@Override
	public boolean act() {
		// act skips the Mob logic entirely: it only clears its cell, faces the hero and advances
		// its own time.
		throwItem();
		
		sprite.turnTo( pos, Dungeon.hero.pos );
		
		float speed = 1f;
        if (buff(Slow.class) != null){
            speed = 0.5f;
        } else if (buff(Chill.class) != null){
            speed *= buff(Chill.class).speedFactor();
        }
        if (buff(Speed.class) != null){
            speed *= 2f;
        }
		// Example: Slow with Speed gives 0.5 × 2 = 1, so one turn passes, while Slow alone gives 1
		// / 0.5 = 2 turns. Slow takes priority over Chill.
		time += 1f / speed;
		
		return true;
	}
	
	@Override
	public void damage( int dmg, Object src ) {
	}

	@Override
	public void add( Buff buff ) {
	}

    @Override
    public void destroy() {
        super.destroy();
        for (Heap heap : Dungeon.level.heaps.values())
            if (heap.type == Heap.Type.FOR_SALE) {
                CellEmitter.get(heap.pos).start(ElmoParticle.FACTORY, 0, 4);
                heap.destroy();
            }
    }

    public void flee() {
        destroy();

        sprite.killAndErase();
        CellEmitter.get( pos ).start( ElmoParticle.FACTORY, 0, 6 );
    }

	@Override
	public boolean interact() {
		sell();
		return false;
	}

	public static WndBag.Listener itemSelector = new WndBag.Listener() {
		@Override
		public void onSelect( Item item ) {
			// A null item means the bag was closed without a choice, which ends the sell loop.
			if (item != null) {

                WndBag parentWnd = sell();

				GameScene.show( new WndTradeItem( item, parentWnd ) );
			}
		}
	};

	public static WndBag sell() {
		return GameScene.selectItem( itemSelector, WndBag.Mode.FOR_SALE, Messages.get(Shopkeeper.class, "sell") );
	}

	@Override
	public boolean reset() {
		return true;
	}
}
