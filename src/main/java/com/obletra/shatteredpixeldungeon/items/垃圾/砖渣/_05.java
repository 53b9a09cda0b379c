/*
 * Converts this brick into a WandOfBlastWave. The default TICK action costs 3.5 turns, shows this
 * class's 提示 message over the hero, plays the operate animation, detaches the brick and passes a
 * new wand to doDrop before the bone sound.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfBlastWave;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _05 extends 砖渣 {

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
        // Needed even though 砖渣.execute checks the same flags, because that return only leaves the
        // parent method.
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                // 3.5f matches _04Gtj, while the plain variants use 3f.
                hero.spend(3.5f);
                hero.ready = false;
                hero.sprite.showStatus(CharSprite.WHITE, Messages.get(this, "提示"));
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                new WandOfBlastWave().doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_bones.mp3", 1f);
        }
    }







}
