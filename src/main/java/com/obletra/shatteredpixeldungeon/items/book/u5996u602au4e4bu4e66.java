/*
 * Reading the book always costs the hero a turn and sets off a SummoningTrap at the hero's own
 * cell. About one read in 23 also lowers the hero's strength by one and plays the cursed sound.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.levels.traps.SummoningTrap;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class u5996u602au4e4bu4e66 extends Book{

    public u5996u602au4e4bu4e66() {
        super(0);
        image = ItemSpriteSheet.DG116;
        // With stackable false, copies of this book are kept as separate items.
        stackable = false;
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("READ");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action ) {
        super.execute(hero, action);
        if (freeze) return;
        if (shatter) return;
        if (action.equals("READ")) {
            // Random.Int(23) returns 0 to 22, so this branch runs with a chance of 1 in 23, before
            // the turn is spent.
            if (Random.Int(23) == 0) {
                hero.STR--;
                Sample.INSTANCE.play( "snd_cursed.mp3", 1f );
            }
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            Bag backpack = hero.belongings.backpack;
            Trap curTrap = new SummoningTrap();
            // The trap is not added to the level in this method; setting pos to the hero's cell
            // before activate() makes it act where the hero stands.
            curTrap.pos = hero.pos;
            curTrap.activate();

            Sample.INSTANCE.play( "snd_read.mp3", 1f );
        }
    }

    @Override
    public int price() {
        return 20*quantity;
    }
}
