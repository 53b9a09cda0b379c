/*
 * A 246-energy food priced at 50 per unit that grants a Barrier of HT plus 10, and also offers a
 * "馕" action whenever the hero carries ChargrilledMeat. The actions method adds that action based
 * on the backpack contents. The execute method then checks the same condition again, together with
 * the freeze and shatter flags, before it consumes both items and drops a new 馕 on the hero.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u6cb9u997c extends Food {
    {
        image = ItemSpriteSheet.DG449;
        energy = 246f;
    }
    // Combining with chargrilled meat is only offered while some is carried
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        // The lookup uses Dungeon.hero instead of the hero argument; a null result means no
        // ChargrilledMeat is carried.
        ChargrilledMeat ribs = Dungeon.hero.belongings.getItem(ChargrilledMeat.class);
        if (ribs!=null) {
            actions.add("馕");
        }
        return actions; }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute( hero, action );
        ChargrilledMeat ribs = Dungeon.hero.belongings.getItem(ChargrilledMeat.class);
        // super.execute has already run for every action, including "馕"; the combine step below
        // needs freeze and shatter both false.
        if ( !freeze && !shatter ) {
            if (ribs != null) {
                if (action.equals("馕")) {
                    // Costs the hero one unit of time and marks it not ready, while the sprite
                    // plays its operate animation at the hero's position.
                    hero.spend( 1f );
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );
                    Bag belongings = hero.belongings.backpack;
                    // Removes this item and one carried chargrilled meat from the backpack, then
                    // passes a new 馕 to doDrop on the hero.
                    detach(belongings);
                    // A fresh lookup is used here; it succeeds because ribs was non-null just
                    // above.
                    Dungeon.hero.belongings.getItem(ChargrilledMeat.class).detach(belongings);
                    馕 item = new 馕();
                    item.doDrop(Dungeon.hero);
                    // The sound plays only after the new 馕 has been handed to doDrop.
                    Sample.INSTANCE.play( "snd_burning.mp3",1 );
                }
            }
        }
    }

    @Override
    public int price() {
        return quantity * 50;
    }
    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        ShieldBuff buff = Buff.affect( hero, Barrier.class );
        // With HT 40 the shield becomes 50, and a larger existing shield is kept.
        int shield = 1 * (int) (hero.HT*1f+10f);
        if ( buff.shielding < shield) {
            buff.shielding = shield;
        }
    }
}
