/*
 * Bed is a Book-based item that adds a "睡觉" action, also its default, which applies the Drowsy
 * buff to the hero and costs one turn; its price scales with the stack size.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Drowsy;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Bed extends Book {


    public Bed() {
        super(0);
        image = ItemSpriteSheet.DG72;
        弹性=1;
        defaultAction = "睡觉";

    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions  = super.actions(hero);

        actions.add("睡觉");

        return actions;
    }
    @Override
    public void execute(Hero hero, String action) {
        super.execute( hero, action);

        // Parent actions have already run by now; when the inherited freeze or shatter flag is
        // set, the sleep step is skipped.
        if (freeze|| shatter) return     ;


            if (action.equals("睡觉")) {
                Buff.affect( hero, Drowsy.class );

                hero.spend( 1f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                GLog.w(Messages.get(this, "睡觉"));
                Sample.INSTANCE.play("snd_bones.mp3", 1);}}
    @Override
    public int price() {

        // Fifty per item in the stack, so a stack of three prices at 150.
        return quantity * 50 ;
    }
}
