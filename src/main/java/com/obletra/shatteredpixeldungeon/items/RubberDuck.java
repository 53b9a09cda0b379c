/*
 * RubberDuck is a Book-based item whose "按压" action, also its default, spends one turn, logs a
 * message and plays a hit sound; it has no other effect.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class RubberDuck extends Book {


    public RubberDuck() {
        super(0);
        image = ItemSpriteSheet.DG894;
        弹性=1;
        defaultAction = "按压";

    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions  = super.actions(hero);

        actions.add("按压");

        return actions;
    }
    @Override
    public void execute(Hero hero, String action) {
        super.execute( hero, action);

        // Any inherited action has already run; when the freeze or shatter flag is set, the press
        // is skipped.
        if (freeze|| shatter) return     ;


            if (action.equals("按压")) {
                hero.spend( 1f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                GLog.w(Messages.get(this, "鸭子叫"));
                Sample.INSTANCE.play("snd_hit.mp3", 1);
        }}
    @Override
    public int price() {

        // Twenty per item, so a stack of two prices at 40.
        return quantity * 20 ;
    }}
