/*
 * A brick variant whose default TICK action takes 3 turns, shows the 提示 status text, removes the
 * item from the backpack and plays a bone sound, with nothing given back. Because it extends 砖渣,
 * its menu lists both TACK and TICK, and super.execute first runs the parent's TACK handling.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _00 extends 砖渣 {

    {
        image = ItemSpriteSheet.DG47;
        defaultAction = "TICK";
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("TICK");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        // The check is repeated here because the parent's return only leaves the parent method.
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                hero.spend(3f);
                hero.ready = false;
                hero.sprite.showStatus(CharSprite.WHITE, Messages.get(this, "提示"));
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
        }
    }





}
