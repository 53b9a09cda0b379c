/*
 * Handles seven action strings after the parent's own execute: "砸", "听", "闻" and "舔" each cost one
 * time unit, log a message keyed by the action name and play a dewdrop sound, "扔" and "放" throw
 * and drop the item, and "尝" eats it.
 */
package com.obletra.shatteredpixeldungeon.items.u79cdu5b50;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class u6742u8349 extends u6838u5fc3 {
    public u6742u8349(){
        super(0);
        image=ItemSpriteSheet.DG44;
    }
    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // The parent's execute runs first; if freeze or shatter is set once it returns, none of
        // the actions below run.
        if (freeze||shatter)
            return;
        // Any action string not listed in this chain does nothing beyond the parent's handling.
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
            GLog.w(Messages.get(this,"闻"));
            Sample.INSTANCE.play("snd_dewdrop.mp3",1);
        }else if (action.equals("舔")){
            hero.spend(1f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);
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
            // The item leaves the backpack before this check; one HP is added only when felack is
            // unset, and the eating sound plays instead of the dewdrop one.
            if (!felack)hero.HP++;
            GLog.w(Messages.get(this,"尝"));
            Sample.INSTANCE.play("snd_eat.mp3",1);
        }
    }
}
