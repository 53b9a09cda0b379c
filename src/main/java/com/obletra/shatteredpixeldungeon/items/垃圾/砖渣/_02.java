/*
 * Trades this brick for an FM item: the default TICK action spends 3 turns, marks the hero not
 * ready, shows a status message and the operate animation, detaches the brick, passes a new FM to
 * doDrop and plays a sound.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.food.FM;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _02 extends 砖渣 {

    {
        image = ItemSpriteSheet.DG47;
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
        // The guard is repeated because returning inside the parent's execute does not end this
        // method.
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                hero.spend(3f);
                hero.ready = false;
                // The text comes from the 提示 message key scoped to this class.
                hero.sprite.showStatus( CharSprite.WHITE, Messages.get(this,"提示") );
                hero.sprite.operate( hero.pos );
                detach(hero.belongings.backpack);
                new FM().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_bones.mp3", 1f );
        }
    }




}
