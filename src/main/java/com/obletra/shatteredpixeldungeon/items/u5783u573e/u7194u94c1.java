/*
 * Base of an item chain in which u7070u5316, u7a7fu5899u672f, u7cbeu7cb9 and u8840u796d each
 * extend the one before. Every execute override calls super.execute first and then checks its own
 * action string, so one call passes through the whole chain and only the matching branch acts.
 * This class handles "锻造": it takes two turns and trades the whole stack for gold.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7194u94c1 extends Itemu9644u5c5e {
    public u7194u94c1() {
    }
    /**
     * The amount of gold that "锻造" drops is this value; it starts at 0 and nothing in this class
     * sets it. A value of 12 yields 12 gold.
     */
    public int crazydiamond;

    public ArrayList<String> actions(Hero hero) {
        return super.actions(hero);
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("锻造")){
            hero.spend(2);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            // detachAll removes the whole stack, not one unit, before the gold is dropped.
            detachAll(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_beacon.mp3", 1);
            new Gold().identify().quantity(1 * crazydiamond).doDrop(Dungeon.hero);
        }
    }

    /**
     * The argument is ignored; subclasses reach this constructor through super(0).
     */
    public u7194u94c1(int i) {
    }
}
