/*
 * The charm stacks, defaults to AC_HASTE, and on that action consumes one charm to give the hero
 * Haste. execute runs the inherited handling first. Then, if neither freeze nor shatter is set, it
 * shows a status line and the operate animation, detaches one charm, plays a sound and applies the
 * buff. The charm counts as identified and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Haste;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A haste charm, one of the junk the bombardier drops on the hero. Consumable that trades itself
 * for a Haste buff lasting 2, through its own "加速" action, like the 小神灵附属 does for Bless.
 */
public class HasteCharm extends Itemu9644u5c5e {

    private static final String AC_HASTE = "加速";

    {
        image = ItemSpriteSheet.SOMETHING;

        stackable = true;
        defaultAction = AC_HASTE;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_HASTE);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals(AC_HASTE)){
            // spend(0) means using the charm takes no game time.
            hero.spend(0);
            // ready is still cleared, as InventoryStone.useAnimation does after spending time.
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            // detach takes one charm off the stack in the backpack.
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_eat.mp3", 1);
            // affect applies Haste with a duration of 2.
            Buff.affect(hero, Haste.class, 2);
        }
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
