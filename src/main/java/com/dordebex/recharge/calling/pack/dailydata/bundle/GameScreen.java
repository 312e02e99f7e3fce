/*
 * Activity running a daily gift-box game over six boxes. Each round is started by resetGiftBoxes,
 * either from onCreate or from the retry text through restart. A round spends one unit of the
 * stored counter "c1", draws a random prize for every box and starts a rocket animation on each.
 * The first box tap of a round sets clickable to false and plays a blast animation. 500 ms later a
 * RevealBox runnable swaps the box for its prize row and opens a Collect dialog that hands the
 * prize to CollectListener. Both starting a round and tapping a box first require a network
 * connection through NetworkUtil.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.common.core.shared.support.util.CollectListener;
import app.base.common.core.shared.support.util.ExitListener;
import app.base.common.core.shared.support.util.NetworkUtil;
import app.base.common.core.shared.support.util.PrefStore;

import java.util.Random;

public class GameScreen extends Activity implements View.OnClickListener
{
    
    /**
     * Each holds the animation currently shown in its box: the rocket animation after a reset, the
     * blast animation after a tap.
     */
    public AnimationDrawable anim1;
    public AnimationDrawable anim2;
    public AnimationDrawable anim3;
    public AnimationDrawable anim4;
    public AnimationDrawable anim5;
    public AnimationDrawable anim6;
    public ImageView boxImage1;
    public ImageView boxImage2;
    public ImageView boxImage3;
    public ImageView boxImage4;
    public ImageView boxImage5;
    public ImageView boxImage6;
    public ImageView cancelImage;
    public LinearLayout backLayout;
    /**
     * Set true for all boxes at the start of a round, and set false by that box's RevealBox.
     */
    public boolean canOpen1;
    public boolean canOpen2;
    public boolean canOpen3;
    public boolean canOpen4;
    public boolean canOpen5;
    public boolean canOpen6;
    public PrefStore coinStore;
    public TextView coinText;
    public TextView coinText1;
    public TextView coinText2;
    public TextView coinText3;
    public TextView coinText4;
    public TextView coinText5;
    public TextView coinText6;
    /**
     * Cleared by the first box tap, so later taps in the same round reach only the "Wait" toast;
     * resetGiftBoxes sets it back when a new round starts.
     */
    public boolean clickable = true;
    public LinearLayout line1;
    public LinearLayout line2;
    public LinearLayout line3;
    public LinearLayout line4;
    public LinearLayout line5;
    public LinearLayout line6;
    /**
     * Drawn at each round start with nextInt(n), which yields 0 to n-1. Boxes 1, 2 and 5 give
     * 0–29, box 3 gives 0–19, box 4 gives 0–49 and box 6 gives 0–9, so a prize of 0 is possible.
     */
    public int prize1;
    public int prize2;
    public int prize3;
    public int prize4;
    public int prize5;
    public int prize6;
    /**
     * Hidden whenever a round starts with a connection; tapping it starts a new round.
     */
    public TextView retryText;
    public TextView titleText;
    
    /**
     * Starts a new round. Offline, it only shows the no-connection notice and changes nothing.
     * With a connection and "c1" at 0 it shows a blocking dialog. Otherwise it spends one round
     * and resets all six boxes.
     */
    private void resetGiftBoxes()
    {
        if (NetworkUtil.isConnected(getApplicationContext()))
        {
            // The retry text is removed whenever a connection is present.
            retryText.setVisibility(View.GONE);
            // Only exactly 0 blocks a round. With "c1" at 3 the round runs and the counter becomes
            // 2, and a negative value would also be decremented further.
            if (coinStore.getInt("c1").intValue() == 0)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Today your gift box Over ,but Tomorrow you will get New Gift box !! Please wait untill tomorrow");
                builder.setCancelable(false);
                // Builder and dialog are both non-cancelable, so only the Exit button, handled by
                // ExitListener, closes this dialog.
                builder.setNegativeButton("Exit", new ExitListener(this));
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setTitle("Today Gift box is Over");
                dialog.show();
            } else
            {
                // The round is spent before any box is opened, so it is used up even if the user
                // leaves without tapping a box.
                coinStore.putInt("c1", coinStore.getInt("c1").intValue() - 1);
                titleText.setText("Free Gift Box Left : " + coinStore.getInt("c1"));
                // Reopens the tap gate that the previous round's first tap closed.
                clickable = true;
                canOpen1 = true;
                canOpen2 = true;
                canOpen3 = true;
                canOpen4 = true;
                canOpen5 = true;
                canOpen6 = true;
                prize1 = (new Random()).nextInt(30);
                prize2 = (new Random()).nextInt(30);
                prize3 = (new Random()).nextInt(20);
                prize4 = (new Random()).nextInt(50);
                prize5 = (new Random()).nextInt(30);
                prize6 = (new Random()).nextInt(10);
                // Prize numbers go into the rows now, while those rows are hidden, so a later
                // reveal only has to make a row visible.
                coinText1.setText("" + prize1);
                coinText2.setText("" + prize2);
                coinText3.setText("" + prize3);
                coinText4.setText("" + prize4);
                coinText5.setText("" + prize5);
                coinText6.setText("" + prize6);
                // Every box shows and every prize row is removed from the layout.
                boxImage1.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
                boxImage2.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                boxImage3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.GONE);
                boxImage4.setVisibility(View.VISIBLE);
                line4.setVisibility(View.GONE);
                boxImage5.setVisibility(View.VISIBLE);
                line5.setVisibility(View.GONE);
                boxImage6.setVisibility(View.VISIBLE);
                line6.setVisibility(View.GONE);
                // Refreshes the balance text from "coin" at each round start.
                updateCoinText();
                boxImage1.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                boxImage2.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                boxImage3.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                boxImage4.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                boxImage5.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                boxImage6.setImageDrawable(getResources().getDrawable(R.drawable.rocket_animation));
                // The cast requires rocket_animation to inflate to an AnimationDrawable; another
                // drawable type would throw ClassCastException here.
                anim1 = (AnimationDrawable)boxImage1.getDrawable();
                anim2 = (AnimationDrawable)boxImage2.getDrawable();
                anim3 = (AnimationDrawable)boxImage3.getDrawable();
                anim4 = (AnimationDrawable)boxImage4.getDrawable();
                anim5 = (AnimationDrawable)boxImage5.getDrawable();
                anim6 = (AnimationDrawable)boxImage6.getDrawable();
                anim1.start();
                anim2.start();
                anim3.start();
                anim4.start();
                anim5.start();
                anim6.start();
            }
        } else
        {
            // No connection: "c1" is not spent, the boxes and clickable keep their previous state,
            // and the retry text stays as it was.
            NetworkUtil.showNoConnection(this);
        }
    }
    
    /**
     * Non-cancelable dialog whose only button is Collect; the prize amount is handed to
     * CollectListener. A reveal still pending when the screen is left shows no dialog.
     */
    public final void showWinDialog(final int prize)
    {
                    if (isFinishing() || isDestroyed())
                    {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setPositiveButton("Collect", new CollectListener(this, prize));
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    // For a prize of 25 the title reads "You won 25 coin".
                    dialog.setTitle("You won " + prize + " coin");
                    dialog.show();
    }
    
    /**
     * Static entry used by the retry listener. It goes through the same connection and counter
     * checks as the start in onCreate, so each successful call spends one round.
     */
    public static void restart(GameScreen gamescreen)
    {
        gamescreen.resetGiftBoxes();
    }
    
    /**
     * All six cases follow one pattern and differ only in the box, animation field and RevealBox
     * they use. A tap while clickable is true claims the round's single reveal. A tap while it is
     * false falls through to the "Wait" toast. Views other than the six boxes return silently.
     */
    @Override
    public void onClick(View view)
    {
        // Declared once and reused by whichever case runs.
        Handler handler;
        Runnable runnable;
        switch (view.getId())
        {
            case R.id.img_1:
                if (clickable)
                {
                    // Cleared before the connection check, so an offline tap also closes the
                    // round, and later taps only get "Wait" until resetGiftBoxes reopens it.
                    // Clearing it before the 500 ms delay also sends a second tap made during the
                    // blast to "Wait".
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        // Replaces the rocket animation with the blast; the cast below again
                        // requires an AnimationDrawable.
                        boxImage1.setImageResource(R.drawable.blast_anim);
                        anim1 = (AnimationDrawable)boxImage1.getDrawable();
                        anim1.start();
                        handler = new Handler();
                        runnable = new RevealBox1();
                        // The 500 ms delay lets the blast play before RevealBox1 runs. The Handler
                        // is created in this click callback, so it posts to the main thread's
                        // looper.
                        handler.postDelayed(runnable, 500L);
                        // Returning here skips the "Wait" toast at the end of the method.
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                // Reached only when clickable was already false; the break leads to the "Wait"
                // toast.
                break;
            case R.id.img_2:
                if (clickable)
                {
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        boxImage2.setImageResource(R.drawable.blast_anim);
                        anim2 = (AnimationDrawable)boxImage2.getDrawable();
                        anim2.start();
                        handler = new Handler();
                        runnable = new RevealBox2();
                        handler.postDelayed(runnable, 500L);
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                break;
            case R.id.img_3:
                if (clickable)
                {
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        boxImage3.setImageResource(R.drawable.blast_anim);
                        anim3 = (AnimationDrawable)boxImage3.getDrawable();
                        anim3.start();
                        handler = new Handler();
                        runnable = new RevealBox3();
                        handler.postDelayed(runnable, 500L);
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                break;
            case R.id.img_4:
                if (clickable)
                {
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        boxImage4.setImageResource(R.drawable.blast_anim);
                        anim4 = (AnimationDrawable)boxImage4.getDrawable();
                        anim4.start();
                        handler = new Handler();
                        runnable = new RevealBox4();
                        handler.postDelayed(runnable, 500L);
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                break;
            case R.id.img_5:
                if (clickable)
                {
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        boxImage5.setImageResource(R.drawable.blast_anim);
                        anim5 = (AnimationDrawable)boxImage5.getDrawable();
                        anim5.start();
                        handler = new Handler();
                        runnable = new RevealBox5();
                        handler.postDelayed(runnable, 500L);
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                break;
            case R.id.img_6:
                if (clickable)
                {
                    clickable = false;
                    if (NetworkUtil.isConnected(this))
                    {
                        boxImage6.setImageResource(R.drawable.blast_anim);
                        anim6 = (AnimationDrawable)boxImage6.getDrawable();
                        anim6.start();
                        handler = new Handler();
                        runnable = new RevealBox6();
                        handler.postDelayed(runnable, 500L);
                        return;
                    }
                    NetworkUtil.showNoConnection(this);
                    return;
                }
                break;
            default:
                return;
        }
        // A box was tapped while clicks are blocked
        Toast.makeText(this, "Wait", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);
        // Store read for both the "coin" balance and the "c1" round counter.
        coinStore = PrefStore.getInstance(this);
        titleText = (TextView)findViewById(R.id.txt_title);
        retryText = (TextView)findViewById(R.id.txt_retry);
        coinText = (TextView)findViewById(R.id.txt_coin);
        coinText1 = (TextView)findViewById(R.id.txt_coin_1);
        coinText2 = (TextView)findViewById(R.id.txt_coin_2);
        coinText3 = (TextView)findViewById(R.id.txt_coin_3);
        coinText4 = (TextView)findViewById(R.id.txt_coin_4);
        coinText5 = (TextView)findViewById(R.id.txt_coin_5);
        coinText6 = (TextView)findViewById(R.id.txt_coin_6);
        boxImage1 = (ImageView)findViewById(R.id.img_1);
        boxImage2 = (ImageView)findViewById(R.id.img_2);
        boxImage3 = (ImageView)findViewById(R.id.img_3);
        boxImage4 = (ImageView)findViewById(R.id.img_4);
        boxImage5 = (ImageView)findViewById(R.id.img_5);
        boxImage6 = (ImageView)findViewById(R.id.img_6);
        boxImage1.setOnClickListener(this);
        boxImage2.setOnClickListener(this);
        boxImage3.setOnClickListener(this);
        boxImage4.setOnClickListener(this);
        boxImage5.setOnClickListener(this);
        boxImage6.setOnClickListener(this);
        line1 = (LinearLayout)findViewById(R.id.line_1);
        line2 = (LinearLayout)findViewById(R.id.line_2);
        line3 = (LinearLayout)findViewById(R.id.line_3);
        line4 = (LinearLayout)findViewById(R.id.line_4);
        line5 = (LinearLayout)findViewById(R.id.line_5);
        line6 = (LinearLayout)findViewById(R.id.line_6);
        // Must run after every box, row and text view above has been found, because resetGiftBoxes
        // writes to all of them. Each creation of this screen while online spends one round.
        resetGiftBoxes();
        backLayout = (LinearLayout)findViewById(R.id.line_back);
        backLayout.setOnClickListener(new BackClickListener());
        cancelImage = (ImageView)findViewById(R.id.img_cancle);
        cancelImage.setOnClickListener(new CancelClickListener());
        // Retry starts a new round through restart and then requests the shared interstitial,
        // whatever the round start did.
        retryText.setOnClickListener(new View.OnClickListener() {
                            
            public void onClick(View view)
            {
                restart(GameScreen.this);
                Alex_app.getInstance().showInterstitial();
            }

                   
        });
    }
    /**
     * In this class the interstitial is requested only from the retry tap; leaving the screen
     * requests none, unlike DataScreen.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
    /**
     * Reads the balance fresh from the store on every call rather than caching it.
     */
    public final void updateCoinText()
    {
        coinText.setText("" + coinStore.getInt("coin"));
    }
    
      /**
       * Posted 500 ms after box 1 is tapped. The box is made invisible, so it keeps its space while
       * the prize row appears. RevealBox2 to RevealBox6 do the same for their boxes.
       */
      class RevealBox1
        implements Runnable
            
        {
          public void run()
            {
                            canOpen1 = false;
                            boxImage1.setVisibility(View.INVISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            // Reads the prize field when the runnable runs, not at the moment the
                            // box was tapped.
                            showWinDialog(prize1);
            }          
        }
    class RevealBox2
        implements Runnable
            
    {
                   public void run()
                   {
                                   canOpen2 = false;
                                   boxImage2.setVisibility(View.INVISIBLE);
                                   line2.setVisibility(View.VISIBLE);
                                   showWinDialog(prize2);
                   }          
    }
    class RevealBox3
        implements Runnable
            
    {
                   public void run()
                   {
                                   canOpen3 = false;
                                   boxImage3.setVisibility(View.INVISIBLE);
                                   line3.setVisibility(View.VISIBLE);
                                   showWinDialog(prize3);
                   }          
    }
    class RevealBox4
        implements Runnable
            
    {
                   public void run()
                   {
                                   canOpen4 = false;
                                   boxImage4.setVisibility(View.INVISIBLE);
                                   line4.setVisibility(View.VISIBLE);
                                   showWinDialog(prize4);
                   }          
    }
    class RevealBox5
        implements Runnable
            
    {
                   public void run()
                   {
                                   canOpen5 = false;
                                   boxImage5.setVisibility(View.INVISIBLE);
                                   line5.setVisibility(View.VISIBLE);
                                   showWinDialog(prize5);
                   }          
    }
    class RevealBox6
        implements Runnable
            
    {
                   public void run()
                   {
                                   canOpen6 = false;
                                   boxImage6.setVisibility(View.INVISIBLE);
                                   line6.setVisibility(View.VISIBLE);
                                   showWinDialog(prize6);
                   }          
    }
    /**
     * The back row closes the screen. A reveal still pending then runs, but showWinDialog's check
     * keeps it from opening a dialog.
     */
    class BackClickListener
        implements android.view.View.OnClickListener
            
        {
                   public void onClick(View view)
                   {
                                   finish();
                   }
        }

    // Tapping the cancel icon does nothing
    class CancelClickListener
        implements android.view.View.OnClickListener
            
        {
                   public void onClick(View view)
                   {
                   }
    }


    
}
