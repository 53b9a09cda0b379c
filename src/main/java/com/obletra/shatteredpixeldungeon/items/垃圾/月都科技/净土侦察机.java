/*
 * A junk item that is not left on the floor when thrown onto a non-pit cell while throw is its
 * default action: a new copy is created, picked up by the hero and identified instead. Its extra
 * 检查 action logs the 信号 message and plays a beacon sound without using any time.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.月都科技;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 净土侦察机 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG153;
        defaultAction = AC_THROW;
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("检查");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute( hero, action );
        // Runs after the parent has handled the action, and stops here when the inherited freeze
        // or shatter flag is set.
        if(freeze||shatter)return;
        switch (action){
            case "检查":
                // The action costs zero time, but ready is still cleared as for any other action.
                hero.spend(0);
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                GLog.w(Messages.get(this,"信号"));
                Sample.INSTANCE.play("snd_beacon.mp3", 1f);
                break;
        }
    }
    @Override
    public void onThrow(int cell) {
        if (Dungeon.level.pit[cell]||!defaultAction.equals(AC_THROW)) super.onThrow(cell);//落入坑中或默认动作不是投掷时按普通投掷处理
        else activate(cell);
    }
    public void activate(int backpack) {//新生成一个放回背包
        净土侦察机 beacon = new 净土侦察机();
        beacon.doPickUp(Dungeon.hero);
        beacon.identify();
    }
    @Override
    public boolean isIdentified() {
        // Always reports false, whatever identify has been called on this item.
        return false;
    }
}
