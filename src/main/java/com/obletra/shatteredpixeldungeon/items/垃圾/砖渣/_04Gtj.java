/*
 * Converts this brick into a Gtj armor item. The TICK action, set as default, costs 3.5 turns,
 * half a turn more than _00 to _03. It then shows a status, detaches the brick, hands a new Gtj to
 * doDrop with the hero and plays a sound.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.armor.Gtj;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _04Gtj extends 砖渣 {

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
        // Applies after the parent's execute, which also runs its own TACK check for every action
        // passed in.
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                hero.spend(3.5f);
                hero.ready = false;
                hero.sprite.showStatus(CharSprite.WHITE, Messages.get(this, "提示"));
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                new Gtj().doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
        }
    }




}
