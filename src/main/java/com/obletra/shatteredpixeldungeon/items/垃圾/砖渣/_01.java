/*
 * Follows the same TICK flow as the other 砖渣 variants, but once the 3-turn action has removed this
 * item, it hands a new Honeypot to doDrop with the hero, so one brick is traded for a honeypot.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Honeypot;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _01 extends 砖渣 {

    {
        image = ItemSpriteSheet.DG47;
        // This runs after the parent's initializer, so TICK replaces TACK as the default.
        defaultAction = "TICK";
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("TICK");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                // 3f is the time cost in hero turns. _04Gtj and _05 use 3.5f.
                hero.spend(3f);
                hero.ready = false;
                hero.sprite.showStatus( CharSprite.WHITE, Messages.get(this,"提示"));
                hero.sprite.operate( hero.pos );
                detach(hero.belongings.backpack);
                new Honeypot().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_bones.mp3", 1f );
        }

    }




}
