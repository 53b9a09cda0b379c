/*
 * A consumable item whose DB action removes one of it from the backpack and drops five Dewdrop
 * items at the hero. The action costs no game time and shows a status message, an operate
 * animation and a sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7eb8u5806;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Dewdrop;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

//纸片
public class u7eb8u5806 extends u5783u573e {
    public u7eb8u5806(){
        image = ItemSpriteSheet.DG28;
        // DB is the same string that actions adds and execute checks, so the default use triggers
        // the conversion; change all three together.
        defaultAction = "DB";
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("DB");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);



        // Nothing happens while freeze is set; other actions are handled only by super.execute.
        if (!freeze && action.equals("DB")){
            hero.spend(0f);
            hero.ready = false;
            //纸片
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this,"提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_meld.mp3", 1f);
        }
    }
}
