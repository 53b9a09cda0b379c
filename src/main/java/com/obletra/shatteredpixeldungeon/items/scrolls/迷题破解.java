/*
 * On depth 8, reading logs a message and sets the hero's _7_2 to 1 if it is still 0; on any other
 * depth it logs another message and drops a new copy of itself from the hero. The read sound,
 * invisibility dispel, setKnown and read animation follow in both cases.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 迷题破解  extends Scroll{
    //用于设置迷题破解情况

    {
        image = ItemSpriteSheet.DG903;
        initials = 30;
    }

    @Override
    public void doRead() {

        //迷题破解
        if(Dungeon.depth!=8){
            GLog.i(Messages.get(this, "无迷题破解", Dungeon.hero));
            迷题破解 puzzle = new 迷题破解();
            puzzle.doDrop(Dungeon.hero);
        }
        if(Dungeon.depth==8){
            GLog.i(Messages.get(this, "迷题破解", Dungeon.hero));
            // The guard only moves _7_2 from 0 to 1; any other value, such as 2, is left
            // unchanged.
            if(Dungeon.hero._7_2==0){
                Dungeon.hero._7_2=1;
            }
        }

        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        //驱散隐身
        Invisibility.dispel();

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        // Price is quantity times 299, so a stack of 2 is 598.
        return quantity * 299;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
