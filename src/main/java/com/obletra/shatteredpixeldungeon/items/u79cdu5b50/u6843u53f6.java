/*
 * Handles the same seven action strings after the parent's execute, with effects on the hero: "闻"
 * removes Vertigo, "舔" removes Weakness and "尝" eats the item and grants Bless, while "砸" and "听"
 * only cost a time unit, log and play a sound, and "扔" and "放" throw and drop it.
 */
package com.obletra.shatteredpixeldungeon.items.u79cdu5b50;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class u6843u53f6 extends u6838u5fc3 {
    public u6843u53f6(){
        super(0);
        image = ItemSpriteSheet.DG164;
    }
    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // Checked after the parent's execute; if freeze or shatter is set, every action below is
        // skipped.
        if (freeze||shatter)
            return;
        if (action.equals("砸")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this,"砸"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("听")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this,"听"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("闻")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            // One of two actions that lift a debuff without using up the item; its time cost,
            // message and sound match the plain actions.
            Buff.detach(hero,Vertigo.class);
            GLog.w(Messages.get(this,"闻"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("舔")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            Buff.detach(hero,Weakness.class);
            GLog.w(Messages.get(this,"舔"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        } else if (action.equals("扔")){
            doThrow(hero);
        }else if (action.equals("放")){
            doDrop(hero);
        }else if (action.equals("尝")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            // Bless lasts 10 time units and is applied only after the item has left the backpack.
            Buff.affect(hero,Bless.class,10f);
            GLog.w(Messages.get(this,"尝"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }
    }
}
