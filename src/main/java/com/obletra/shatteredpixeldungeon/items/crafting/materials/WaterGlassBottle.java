/*
 * Filled bottle whose drink action, offered without any condition, consumes one unit, adds 500 to
 * the hero's 口渴 value and drops a new empty GlassBottle, which four Water can refill.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class WaterGlassBottle extends Material2 {

    {
        image = ItemSpriteSheet.DG485;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );


        actions.add("饮用");

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("饮用")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // The bottle is detached before the empty one drops, so the stack goes down by one
                // while a separate GlassBottle appears.
                detach(hero.belongings.backpack);
                // The fixed 500 is added directly, with no upper bound applied here; for example,
                // two drinks add 1000.
                Dungeon.hero.口渴+=500;

                Item item=new GlassBottle();
                item.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_drink.mp3", 1f);

            }
        }
    }
}
