/*
 * Ice block material whose melt action, offered without any condition, turns one block into one
 * Water dropped at the hero; that Water is the input for GlassBottle's filling recipe.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class IceBlock extends Material2 {

    {
        image = ItemSpriteSheet.DG134;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // Added with no quantity check, because each use needs only the unit being acted on.
        actions.add("化冰");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("化冰")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // One block is detached per use, so a stack melts one unit at a time.
                detach(hero.belongings.backpack);
                Item water=new Water();
                water.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_meld.mp3", 1f);
            }
        }
    }
}
