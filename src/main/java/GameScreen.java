/*
 * Runs one round of a block-shooting puzzle on a 6 by 6 grid: the player sets an aim angle and
 * power, fires a ball that flies in a straight line for a fixed number of frames, and the cell
 * where it stops decides which blocks are cleared and scored. Everything is driven from paint,
 * which on each unpaused frame applies held keys, steps the shot state machine in
 * main_game_animation, spawns new rows in new_blocks, draws and drops blocks in display_blocks,
 * then draws the ball, blasts and score text. The key handlers only set flags and launch values
 * that paint reads on later frames, and the shot phases hand over through current_anim and
 * is_end_of_anim. Grid contents live in block_array and the cells picked for clearing in
 * is_color_block, while Score, Page, chooseLevel and the pause state are static and shared with
 * MainCanvas, MenuScreen and ScoreThread.
 */
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Const supplies the block codes, key codes, screen and scene ids, and the w and h used in every
 * setClip reset here.
 */
public class GameScreen implements Const
{
    
    
    Graphics g;
    /**
     * While chooseLevel is true, paint shows only the level prompt and the fire key clears it.
     * imagesCreated is set on every play frame of paint and gates most key actions.
     */
    static boolean chooseLevel=true,imagesCreated=false;
    int game_counter=0;
    int creating,nulling,canvaschange;
    /**
     * Score is the running total; a shot's temp_score joins it only when the push-down phase ends,
     * or at game over.
     */
    static int level=0,Score=0;
    /**
     * Chooses what paint draws (Gameplay, Gameover or Gamewin). It must be non-null before any key
     * arrives, because several key cases call Page.equals without first checking chooseLevel.
     */
    static String Page;
    static Random random;
    /**
     * Held-direction flags, set by keyPressed and keyRepeated and cleared by keyReleased. paint
     * applies them once per frame while no shot is running, with k_up calling down() to lower
     * power and k_down calling up() to raise it.
     */
    boolean k_left,k_rgt,k_down,k_up;
    /**
     * select is the pause-menu choice, true for RESUME; GameOver is raised when play ends by going
     * to the hall of fame.
     */
    static boolean select,GameOver;
    InputStream is;
    /**
     * img_strip holds 15-pixel-wide block frames side by side. A block is drawn by clipping to its
     * cell and shifting the strip left by value*block_width, so the block value is the frame
     * index.
     */
    static Image img_strip, blast1, img_ball, blast, gameover,circle1,circle2;
    /**
     * Grid column and row worked out from the ball's landing point in case 4; 50 means outside the
     * grid.
     */
    int hitColumn,hitRow;
    //start game variables
    int angle=-90,angle_diff=-5;
    /**
     * Top-left of the ball as last drawn by ball_calculations; case 4 turns this into a grid cell.
     * power runs from 1 to 12 and sets both the aim ring size and the launch speed.
     */
    int total_x_disp=59,total_y_disp=105, power=2;
    /**
     * ball_size is the current ball frame, 0 to ball_max_size. final_limit becomes 10 when the top
     * grid row holds anything, and the checks against total_rows read that as a full board.
     * time_fast shortens the timer period to time_fast+4 frames per tick.
     */
    byte ball_size=0,ball_max_size=2,final_limit,time_fast;
    /**
     * Ball position before the aim-ring offset is added; 59,105 is the launcher position restored
     * after each shot.
     */
    int ball_counter,ball_x=59,ball_y=105;
    /**
     * Left offset in img_ball of each ball frame. With clip widths of 7+3*ball_size, the frames
     * are 7, 10 and 13 pixels wide and start at 0, 7 and 17.
     */
    byte ball_pos[]={0,7,17};
    byte current_anim=-1,current_calc=0; // -1 no animation, 0 ball moving, 1 hit check, 2 blast, 3 pushing down, 4 hit position, 5 miss
    /**
     * Landing cell as row and column, used to place the score text; a row of 50 marks a miss.
     * time_completed is the drop timer, counted in ticks up to 25.
     */
    byte ball_position_hit_x,ball_position_hit_y,time_completed;
    /**
     * is_end_of_anim is a handshake: one step sets it when its phase is done, and the next
     * current_anim case consumes and clears it. press_ok is true from firing until landing,
     * stop_time freezes the timer after a BLOCK_TIME hit, and animation_type picks the
     * special-block blast (true) or the plain-colour blast (false).
     */
    boolean is_end_of_anim=false,press_ok=false,stop_time=false,animation_type;
    /**
     * Sine of 0 to 90 degrees in 5-degree steps, scaled by 1000, so the index is degrees/5 and
     * products are divided by 1000.
     */
    int trig_values_sin[]={	0,87,173,258,
    342,422,500,573,
    642,707,766,819,866,
    906,939,965,984,996,
    1000};
    /**
     * Cosine for the same 19 angles, which is the sine table reversed.
     */
    int trig_values_cos[]={1000,996,984,965,
    939,906,866,819,
    766,707,642,573,
    500,422,342,258,
    173,87,0};
    /**
     * Launch origin and per-step velocity, both set by the fire key. time_taken advances by 2 each
     * flight frame, and halt counts frames while stop_time is on.
     */
    int xstart,ystart,time_taken, init_xvel=100,init_yvel,halt;
    /**
     * Points for the shot in progress: reset on landing, built up by case 4 and calculate_blocks,
     * and tripled for special blasts.
     */
    int temp_score=0;
    /**
     * blast_animation is the current blast frame, -10 when idle. no_of_rows is how many rows a
     * spawn drops; it is raised by 2 for one spawn when the bottom row is empty.
     */
    byte blast_animation=0,no_of_rows=1,total_rows=6,total_columns=6;
    /**
     * Block values indexed [row][column], with row 0 drawn lowest at y 87 and row 5 at y 12.
     * Besides BLOCK_EMPTY and the colours 0..5, 20 is added while a new block is still dropping
     * in, and 50 is added for one frame to blocks being pushed down.
     */
    byte block_array[][]=new byte[total_rows][total_columns];
    /**
     * Cells picked for clearing by the current shot. New blocks never land in them, and case 3
     * clears every mark when the shot finishes.
     */
    boolean is_color_block[][]=new boolean[total_rows][total_columns];
    /**
     * Per column, the resting slot of the first new block counted from the top (5 minus its row);
     * the drop animation stops there.
     */
    byte animation_position[]=new byte[total_columns];
    /**
     * animation_counter counts frames of the new-row drop, 0 at spawn and -50 when idle;
     * shift_blocks_max counts the push-down frames that remain.
     */
    byte animation_counter,shift_blocks_max;
    /**
     * calculation_counter indexes the queue of same-colour cells during a flood. hit_x and hit_y
     * are the row and column being examined, and hit_color is the colour of the block first hit.
     */
    byte calculation_counter=0,hit_x,hit_y,hit_color,shift_blocks=0;
    /**
     * new_block_array queues random colours for the next spawn, and animation_array holds each
     * spawned block's value at column+8*spawnRow. color_array_x and color_array_y are the parallel
     * row and column queues filled by element.
     */
    Vector new_block_array=new Vector(),animation_array=new Vector(),
    color_array_x=new Vector(),color_array_y=new Vector();
    /**
     * special_block_counter counts frames since the last special block. When it reaches
     * special_block_interval, the next new row places a special block.
     */
    byte random_value; int special_block_counter,special_block_interval;boolean special_block_due,special_block_placed,empty;
    
    /**
     * Frame counter for the rising score text, -10 when hidden.
     */
    int show_score;
    byte block_width=15,block_height=15;
    /**
     * Each construction replaces the shared static Random that every method here uses.
     */
    public GameScreen()
    {
        // Create a new random number generator
        random = new Random();
    }
    /**
     * Game logic and drawing run together, so the game advances only while paint is called and not
     * paused. Within a play frame the order matters: aim keys, the shot state machine, spawning,
     * grid drawing, the top-band cover, the ball, blasts, the special-block countdown and then
     * score text, each drawn over the last.
     */
    public void paint(Graphics g)
    {
        
        int i,j;
        this.g=g;
        // Clears the whole 240x320 area in whatever colour was last set.
        g.fillRect(0,0,240,320);
        if(chooseLevel)
            g.drawString("choose level",64,64, Graphics.TOP | Graphics.HCENTER);
        else if(!chooseLevel)
        {
            imagesCreated=true;
            
            
            // Paused frames skip every counter and update, so the board freezes.
            if(!MainCanvas.gamePaused)
            {
                // game_counter drives every 'each nth frame' check and is reset to 0 when a shot
                // is fired.
                game_counter++;
                special_block_counter++;
                MainCanvas.gameState=1;
                if(Page.equals("Gameplay"))
                {
                    
                    g.drawImage(MenuScreen.bg,0,0,Graphics.TOP|Graphics.LEFT);
                    g.drawImage(circle2,64,108, Graphics.TOP | Graphics.HCENTER);
                    g.drawImage(circle1,64,108, Graphics.TOP | Graphics.HCENTER);
                    // Aim keys act only with no shot in flight and repeat every frame while held,
                    // moving 5 degrees or 1 power step per frame.
                    if(k_up&&current_anim==-1)
                        down();
                    if(k_down&&current_anim==-1)
                        up();
                    if(k_left&&current_anim==-1)
                        left();
                    if(k_rgt&&current_anim==-1)
                        right();
                    // Logic runs before the blocks are drawn, so a state change shows on the same
                    // frame; blocks are drawn before the ball and blasts so that those sit on top.
                    main_game_animation();
                    new_blocks();
                    display_blocks();
                    // Repaints the background over the top 6 pixels, covering new blocks still
                    // dropping in above the grid; the timer bars start at y 6 and so stay visible.
                    g.setClip(0,0,w,6);
                    g.drawImage(MenuScreen.bg,0,0,Graphics.TOP|Graphics.LEFT);
                    g.setClip(0,0,w,h);
                    ball_calculations();
                    // On blast frame 0 the marked cells are emptied. After that each marked cell
                    // shows blast frame blast_animation, using 15-pixel frames of blast for
                    // special blocks or a shifting 12-pixel window of blast1 for plain colours.
                    if(blast_animation>=0)
                    {
                        for(i=0;i<total_rows;i++)
                        {
                            for(j=0;j<total_columns;j++)
                            {
                                if(is_color_block[i][j])
                                {
                                    if(blast_animation==0)
                                        block_array[i][j]=BLOCK_EMPTY;
                                    if(animation_type)
                                    {
                                        
                                        g.setClip(19+j*block_width,87-i*block_height,block_width,block_height);
                                        g.drawImage(blast,19+j*block_width-blast_animation*block_width,87-i*block_height,Graphics.TOP|Graphics.LEFT);
                                    }
                                    else
                                    {
                                        g.setClip(19+j*block_width+blast_animation,87-i*block_height+blast_animation,12,12);
                                        g.drawImage(blast1,19+j*block_width-blast_animation*12+blast_animation,87-i*block_height+blast_animation,Graphics.TOP|Graphics.LEFT);
                                    }
                                    
                                    g.setClip(0,0,w,h);
                                    
                                    
                                }
                            }
                        }
                        // Blast frames advance every second frame, so this fires about eight
                        // frames in. It happens once, because on the next frame case 2 sees
                        // is_end_of_anim and sets blast_animation to -10 before this check runs
                        // again. Example: a five-cell row blast scores 2+4*2 = 10 and shows 30.
                        if(blast_animation>=4)
                        {
                            show_score=0;
                            is_end_of_anim=true;
                            if(animation_type)	// for special block blast
                                temp_score=temp_score*3;
                        }
                    }
                    // final_limit is 10 if any column reaches the top row and 0 otherwise;
                    // new_blocks ends the game on it and display_blocks flashes on it.
                    final_limit=0;
                    for(i=0;i<total_columns;i++)
                        if(block_array[total_rows-1][i]!=BLOCK_EMPTY)
                            final_limit=10;
                    // Once the counter reaches the interval, the next spawn is told to place a
                    // special block; special_block_placed stays false until that spawn resets the
                    // counter.
                    if(special_block_counter>=special_block_interval)
                    {
                        special_block_due=true;special_block_placed=false;
                    }
                    else
                        special_block_due=false;
                    // In the last 50 frames before the next special block is due, the existing
                    // special block (the last one found, scanning rows and then columns) flashes a
                    // random colour every third frame and at 5 frames left becomes that colour.
                    // Example: with an interval of 360, the colour is picked at counter 310 and
                    // the block is converted at 355.
                    if(special_block_placed)
                    {
                        int frames_left=special_block_interval-special_block_counter;
                        if(frames_left<=50)
                        {
                            if(frames_left==50)
                                random_value=(byte)Math.abs(random.nextInt()%6);
                            // These locals shadow the hit_x and hit_y fields; -1 means that no
                            // code from BLOCK_HORI to BLOCK_CLEAR was found.
                            int hit_x=-1,hit_y=-1;
                            for(int z1=0;z1<total_rows;z1++)
                            {
                                for(int z2=0;z2<total_columns;z2++)
                                {
                                    if(block_array[z1][z2]>=BLOCK_HORI && block_array[z1][z2]<=BLOCK_CLEAR)
                                    {
                                        hit_x=z1;
                                        hit_y=z2;
                                    }
                                }
                            }
                            if(frames_left==5&&hit_x!=-1&&hit_y!=-1)
                                block_array[hit_x][hit_y]=random_value;
                            if(game_counter%3==0 && hit_x!=-1&&hit_y!=-1)
                            {
                                g.setClip(19+hit_y*block_width,87-hit_x*block_height,block_width,block_height);
                                g.drawImage(img_strip,19+hit_y*block_width-random_value*block_width,87-hit_x*block_height,Graphics.TOP|Graphics.LEFT);
                                g.setClip(0,0,w,h);
                            }
                        }
                    }
                    // The text rises 3 pixels a frame for four frames, then holds 15 pixels above
                    // the landing cell until frame 8 hides it. Example: for row 2, column 3 it is
                    // centred at x 71 and moves from y 54 to y 42.
                    if(show_score>=0)
                    {
                        show_score++;
                        g.setColor(9,9,9);
                        if(show_score<5)
                            g.drawString(""+temp_score,19+ball_position_hit_y*block_width+7,87-ball_position_hit_x*block_height-show_score*3, Graphics.TOP | Graphics.HCENTER);
                        else
                            g.drawString(""+temp_score,19+ball_position_hit_y*block_width+7,87-ball_position_hit_x*block_height-15, Graphics.TOP | Graphics.HCENTER);
                        if(show_score>=8)
                            show_score=-10;
                    }
                    MainCanvas.myFont[2].drawString(g,"SCORE : "+Score,64,2,MyFont.HCENTER, true);
                    
                }
                else if(Page.equals("Gameover"))
                {
                    g.drawImage(MenuScreen.bg,0,0,Graphics.TOP|Graphics.LEFT);
                    g.drawImage(gameover,64,64-gameover.getWidth()/2,Graphics.TOP|Graphics.HCENTER);
                    MainCanvas.myFont[2].drawString(g,"SCORE : "+Score,64,2,MyFont.HCENTER, true);
                    g.drawImage(MenuScreen.press,64,120,Graphics.BOTTOM|Graphics.HCENTER);
                    
                }
                else if(Page.equals("Gamewin"))
                    g.drawString("Game win",64,64, Graphics.TOP | Graphics.HCENTER);
            }
            else if (MainCanvas.gamePaused)
            {

                // The chosen item gets a white bar behind it and is drawn in font 0; the other
                // item is drawn in font 1.
                if(select)
                {
                    g.setColor(255,255,255);
                    g.fillRect(4,22,116,10);
                    MainCanvas.myFont[0].drawString(g,"RESUME",64,24, MyFont.HCENTER,true);
                    MainCanvas.myFont[1].drawString(g,"EXIT",64,39, MyFont.HCENTER,true);
                }
                    else
                    {
                        g.setColor(255,255,255);
                        g.fillRect(24,37,72,10);
                        MainCanvas.myFont[1].drawString(g,"RESUME",64,24, MyFont.HCENTER,true);
                        MainCanvas.myFont[0].drawString(g,"EXIT",64,39, MyFont.HCENTER,true);
                    }
            }
                
        }
    }
    /**
     * Steps the shot once per frame according to current_anim: aiming (-1), flight (0), landing
     * cell (4), hit check (1), blast (2), push-down (3) and miss (5). Each case either waits for
     * is_end_of_anim or sets current_anim itself.
     */
    public void main_game_animation()
    {
        switch(current_anim)
        {
            // Draws the aim: a grey 10-degree wedge of a 44-pixel circle and a blue wedge whose
            // diameter, 2*power+20, is 22 pixels at power 1 and matches the grey one at power 12.
            case -1:g.setColor(191,191,191);
                g.fillArc(42,86,44,44,angle,10);
                g.setColor(0,0,255);
                g.fillArc(64-(power*2+20)/2,108-(power*2+20)/2,(power*2+20),(power*2+20),angle,10);
                
                g.drawImage(circle1,64,108, Graphics.TOP | Graphics.HCENTER);
                break;
            case 0://ball moving
                // The ball grows one frame every third frame up to ball_max_size while time_taken
                // is 13 or less, then shrinks one frame per frame. Flight ends on the first frame
                // where the size is at or below 0 and time_taken is at least 18.
                if(press_ok)
                {
                    if(time_taken<=13)
                    {
                        if(game_counter%3==0)
                            ball_size++;
                        if(ball_size>=ball_max_size)
                            ball_size=ball_max_size;
                    }
                    else
                    {
                        ball_size--;
                        if(ball_size<=0)
                        {
                            if(time_taken>=18)
                                is_end_of_anim=true;
                            ball_size=0;
                        }
                    }
                    // Motion is linear in time, with no gravity, and the position is computed
                    // before time_taken steps, so the last position uses 18. Example: aiming at
                    // -90 with power 5 gives init_yvel -5 and a rise of 90 pixels.
                    ball_x=(xstart+(init_xvel*time_taken));
                    ball_y=(ystart+(init_yvel*time_taken));
                    time_taken=time_taken+2;
                    // Landing hands over to case 4, which reads the cell from the ball's last
                    // drawn position.
                    if(is_end_of_anim)
                    {
                        current_anim=4;
                        press_ok=false;
                        is_end_of_anim=false;
                        temp_score=0;
                    }
                }
                break;
                // A landing cell outside 0..5, an empty cell or a value of 20 or more (still
                // dropping in) counts as a miss. Otherwise calculate_blocks marks every cell the
                // hit takes, running a same-colour flood to the end in a single call, and the
                // blast starts.
                case 1:if((hit_x>5||hit_x<0)||(hit_y>5||hit_y<0))
                    current_anim=5;
                else if(block_array[hit_x][hit_y]==BLOCK_EMPTY||block_array[hit_x][hit_y]>=20)
                    current_anim=5;
                else
                {	//hit a settled block: mark the blocks it takes with it
                    
                    calculate_blocks();
                    
                    blast_animation=0;
                    calculate_score();
                    
                    current_anim=2;
                }
                break;
                // After the blast, counts the push-down frames needed. For each column, scanning
                // down from the top, shift_blocks_max ends at the lowest row of the empty run at
                // the top, or at 5 if the top cell is filled, and the largest value over all
                // columns is kept. Example: blocks in rows 0 and 1 with rows 2 to 5 empty gives 2.
                case 2:	//here blast animation will be shown
                    if(game_counter%2==0)
                        blast_animation++;
                    byte max=0;
                    if(is_end_of_anim)
                    {
                        for(int i=0;i<total_columns;i++)
                        {
                            for(int j=total_rows-1;j>=0;j--)
                            {
                                
                                if(block_array[total_rows-1][i]!=BLOCK_EMPTY)
                                    shift_blocks_max=5;
                                if(block_array[j][i]!=BLOCK_EMPTY)
                                    break;
                                shift_blocks_max=(byte)j;
                            }
                            if(shift_blocks_max>=max)
                                max=shift_blocks_max;
                        }
                        shift_blocks_max=max;
                        shift_blocks=shift_blocks_max;
                        current_anim=3;	//pushing down animation
                        blast_animation=-10;
                        is_end_of_anim=false;
                        ball_size=0;
                    }
                    break;
                    // Calls push_blocks_down once per frame while frames remain. On the frame the
                    // count is already 0 it finishes instead: it clears all marks, returns to
                    // aiming and adds temp_score to Score.
                    case 3:if(shift_blocks_max>0)
                        push_blocks_down();
                        else
                            is_end_of_anim=true;
                        shift_blocks_max--;
                        if(is_end_of_anim)
                        {
                            for(int i=0;i<total_rows;i++)
                                for(int j=0;j<total_columns;j++)
                                    is_color_block[i][j]=false;
                            current_anim=-1;
                            is_end_of_anim=false;
                            ball_x=59;
                            ball_y=105;
                            Score=Score+temp_score;
                            
                        }
                        break;
                        // Turns the ball's landing point into a grid cell using 15-pixel blocks
                        // and a grid left edge at 19. For example, total_x_disp 58 gives column
                        // (58-28)/15 = 2, and total_y_disp 53 gives row (53+7-15)/15 = 3, which
                        // maps to grid row 5-3 = 2 because row 0 is drawn lowest. For angles of
                        // -70 and above, edge_shift moves both edges by 6 pixels.
                        case 4:int edge_shift=0;
                            if(angle>=-70)
                                edge_shift=6;
                            // x outside 21..146 gives column 50. Integer division truncates toward
                            // zero, so x 21 to 27 gives (21-28)/15 = 0, column 0, and x 146 with
                            // edge_shift 6 gives 124/15 = 8, which case 1 later rejects.
                            if(total_x_disp>=21&&total_x_disp<=146)
                                hitColumn=(total_x_disp-28+edge_shift)/block_width;
                            else
                                hitColumn=50;
                            // y outside the range gives row 50. y 159 gives (159+7-15)/15 = 10,
                            // which becomes grid row 5-10 = -5 and is also a miss in case 1.
                            if(total_y_disp>=8+edge_shift&&total_y_disp<=159)
                                hitRow=(total_y_disp+(block_height/2)-block_height)/block_height;
                            else
                                hitRow=50;
                            
                            // When the result is off the grid only the row is set to 50, and case
                            // 1 rejects it; the column keeps its old value.
                            if(hitRow<50&&hitRow>=0&&hitColumn<100&&hitColumn>=0)
                            {
                                ball_position_hit_x=(byte)(5-hitRow);
                                ball_position_hit_y=(byte)(hitColumn);
                            }
                            else
                                ball_position_hit_x=50;
                            
                            current_calc=0;calculation_counter=-1;
                            
                            hit_x=ball_position_hit_x;
                            hit_y=ball_position_hit_y;
                            if((hit_x>5||hit_x<0)||(hit_y>5||hit_y<0))
                                ;
                            else if(!(block_array[hit_x][hit_y]==BLOCK_EMPTY||block_array[hit_x][hit_y]>=20))
                            {	//mark the hit block and remember its colour
                                temp_score=2;
                                is_color_block[hit_x][hit_y]=true;
                                hit_color=block_array[hit_x][hit_y];
                                ball_x=-83;ball_y=173;
                            }
                            // Both hits and misses pass through case 1, which repeats the cell
                            // checks and picks the blast or the miss.
                            current_anim=1;
                            break;
                            // A miss scores nothing, since temp_score was reset on landing, and
                            // puts the ball back on the launcher.
                            case 5:current_anim=-1;
                                is_end_of_anim=false;
                                ball_x=59;
                                ball_y=105;
                                break;
        }
    }
    /**
     * Draws blocks dropping in from above, then the settled grid, and ends the drop after 12
     * frames; it also uses up the one-frame +50 offsets left by push_blocks_down.
     */
    public void display_blocks()
    {
        int i,j;
        if(animation_array.size()!=0)
        {
            for(i=0;i<total_columns;i++)
            {
                // Each new block falls 15 pixels a frame from y 15 until animation_counter passes
                // its slot, then stays drawn at 13+slot*15. Example: a block spawned into row 2
                // has slot 3 and is drawn at y 15, 30, 45 and 60, then held at 58. Each extra
                // spawn row is drawn 15 pixels higher.
                if(animation_counter<animation_position[i]+1)
                {
                    for(j=0;j<no_of_rows;j++)
                    {
                        g.setClip(19+i*block_width,15+animation_counter*15-j*block_height,block_width,block_height);
                        // A new block's value sits at i+8*j; a column that took no block there
                        // holds null.
                        if(animation_array.elementAt(i+8*j)!=null)
                            g.drawImage(img_strip,19+i*block_width-((Byte)animation_array.elementAt(i+8*j)).byteValue()*block_width,15+animation_counter*15-j*block_height,Graphics.TOP|Graphics.LEFT);
                        g.setClip(0,0,w,h);
                    }
                }
                else
                {
                    for(j=0;j<no_of_rows;j++)
                    {
                        g.setClip(19+i*block_width,13+animation_position[i]*15-j*block_height,block_width,block_height);
                        if(animation_array.elementAt(i+8*j)!=null)
                            g.drawImage(img_strip,19+i*block_width-((Byte)animation_array.elementAt(i+8*j)).byteValue()*block_width,13+animation_position[i]*15-j*block_height,Graphics.TOP|Graphics.LEFT);
                        g.setClip(0,0,w,h);
                    }
                }
            }
        }
        // At -50 no drop is running; only a spawn sets the counter back to 0.
        if(animation_counter>=0)
            animation_counter++;
        for(i=0;i<total_rows;i++)
        {
            for(j=0;j<total_columns;j++)
            {
                if(block_array[i][j]!=BLOCK_EMPTY)
                {
                    
                    // Values of 50 or more are drawn at y 86-row*15 instead of 87-row*15 for this
                    // frame, then lose the 50, so the offset set by push_blocks_down lasts exactly
                    // one frame.
                    if(block_array[i][j]<50)
                    {
                        g.setClip(19+j*block_width,87-i*block_height,block_width,block_height);
                        g.drawImage(img_strip,19+j*block_width-block_array[i][j]*block_width,87-i*block_height,Graphics.TOP|Graphics.LEFT);
                        g.setClip(0,0,w,h);
                    }
                    else
                    {
                        // values of 50 and above mark a block that is falling one pixel lower this frame
                        g.setClip(19+j*block_width,86-i*block_height,block_width,block_height);
                        g.drawImage(img_strip,19+j*block_width-(block_array[i][j]-50)*block_width,86-i*block_height,Graphics.TOP|Graphics.LEFT);
                        g.setClip(0,0,w,h);
                        block_array[i][j]=(byte)(block_array[i][j]-50);
                    }
                }
            }
        }
        
        // When the drop ends, the 2 extra rows added for an empty bottom row are taken back and
        // every +20 arrival marker is removed, so the new blocks can be hit and take part in row,
        // column and colour scans.
        if(animation_counter>=12)//new-row animation finished
        {
            if(empty)
                no_of_rows-=2;
            animation_counter=-50;
            for(i=0;i<total_rows;i++)
                for(j=0;j<total_columns;j++)
                    if(block_array[i][j]>=20)
                        block_array[i][j]-=20;
            
        }
        
        // While the top row is occupied, every third frame covers that row with a black bar, so it
        // flashes.
        if(final_limit>=total_rows&&game_counter%3==0)
        {
            g.setColor(0,0,0);
            g.fillRect(19,11,88,15);
        }
        
    }
    /**
     * Runs the drop timer. Every time_fast+4 frames it advances time_completed (unless stopped)
     * and queues colours, and at 25 ticks it either ends the game, if the top row is full, or
     * spawns new rows. Example: below 300 points a tick is 8 frames, and from 1200 points it is 4.
     */
    public void new_blocks()
    {
        int i,j;
        if(Score<300)
            time_fast=4;
        else if(Score<600)
            time_fast=3;
        else if(Score<900)
            time_fast=2;
        else if(Score<1200)
            time_fast=1;
        else
            time_fast=0;
        // A BLOCK_TIME hit holds the timer for 200 frames, after which halt and stop_time reset.
        if(stop_time)
            halt++;
        if(halt>=200)
        {
            halt=0;
            stop_time=false;
        }
        // On each tick while the timer reads 1, just after a spawn, columns are compacted so that
        // no block rests above a gap.
        if(time_completed==1&&game_counter%(time_fast+4)==0)
            push_blocks();
        if(time_completed==1&&stop_time&&halt==1)
            push_blocks();//when stop block is used to immediately block down...
        if(game_counter%(time_fast+4)==0&&stop_time==false)	//stop the timer while the stop block is active
            time_completed++;
        g.setColor(0,0,0);
        // Timer bars on both sides of the grid grow 4 pixels per tick, reaching 100 pixels at 25.
        g.fillRect(15,6,2,4*(time_completed));
        g.fillRect(111,6,2,4*(time_completed));
        // The game ends only here, when the timer runs out with the top row occupied; the spawn
        // below still runs on that frame.
        if(time_completed==25)//gameover condition here
        {
            if(final_limit>=total_rows)	//direct gameover
            {
                Page="Gameover";//gameover screen
                Score=Score+temp_score;
            }
            
            time_completed=1;
            animation_array.removeAllElements();
            // An empty bottom row makes this spawn drop two extra rows, and 16 more queued colours
            // cover their indices. Example: 6 colours queued for one row plus 16 gives 22 entries,
            // enough for index 5+8*2 = 21.
            empty=true;
            for(i=0;i<total_columns;i++)
                if(block_array[0][i]!=BLOCK_EMPTY)
                    empty=false;
            if(empty)
            {
                no_of_rows=(byte)(no_of_rows+2);
                for(int z=0;z<16;z++)
                {
                    byte random_value=(byte)Math.abs(random.nextInt()%6);
                    new_block_array.addElement(new Byte(random_value));
                }
            }
            // A special block, if due, gets one of the five codes from BLOCK_HORI upward and goes
            // into one random column.
            int random_color=Math.abs(random.nextInt()%5)+BLOCK_HORI;
            int random_column=Math.abs(random.nextInt()%total_columns);
            // setSize fills new slots with null, so a column whose cells are all full or marked
            // leaves a null that display_blocks skips.
            animation_array.setSize(8*no_of_rows);
            for(j=0;j<no_of_rows;j++)
            {
                for(i=0;i<total_columns;i++)
                {
                    for(int z=0;z<total_rows;z++)
                    {
                        // Each new block fills the lowest cell in its column that is empty and not
                        // marked for clearing; that cell now holds 20 or more, so the next spawn
                        // row lands above it.
                        if(block_array[z][i]==BLOCK_EMPTY&&is_color_block[z][i]==false)
                        {
                            
                            // At most one special block is placed per spawn, because due is
                            // cleared at once; placing it restarts the countdown with a new
                            // interval of 300 to 449 frames.
                            if(special_block_due&&i==random_column)
                            {
                                block_array[z][i]=(byte)random_color;
                                special_block_counter=0;
                                special_block_interval=Math.abs(random.nextInt()%150)+300;
                                
                                special_block_due=false;special_block_placed=true;
                            }
                            else
                                block_array[z][i]=((Byte)new_block_array.elementAt(i+8*j)).byteValue();
                            // The drop animation stores the value before the +20 marker is added,
                            // so it draws the real block frame.
                            animation_array.setElementAt(new Byte(block_array[z][i]),i+8*j);
                            // Only the first spawn row sets the resting slot; later rows are drawn
                            // stacked above it.
                            if(j==0)
                                animation_position[i]=(byte)(5-z);
                            block_array[z][i]+=20;
                            break;
                            
                        }}
                    
                }
                
            }
            animation_counter=0;new_block_array.removeAllElements();
        }
        // While the timer reads 1 to 6, each tick queues one colour per spawn row, so a one-row
        // cycle has colours for indices 0..5 by the time of the spawn.
        if(time_completed<=total_columns&&game_counter%(time_fast+4)==0)
        {
            for(i=0;i<no_of_rows;i++)
            {
                byte random_value=(byte)Math.abs(random.nextInt()%6);
                new_block_array.addElement(new Byte(random_value));
            }
            
        }
    }
    /**
     * Draws the ball on the aim ring, whose radius is (power*2+20)/2 = power+10. The offset lies
     * on the side the aim wedge points to, and the fire key's velocities send the ball the
     * opposite way. Example: angle -45 at power 2 gives radius 12, offsets x 8 and y 8-6 = 2, then
     * dispx 4 and dispy -1.
     */
    public void ball_calculations()
    {
        int pos_x=0,pos_y=0;
        int dispx=0,dispy=0;
        // Angles from -90 to -20 index the tables with |angle|/5. Angles below -90 fold into the
        // same 0..90 range with (|angle|-90)/5 and swap sine and cosine, which gives a negative x.
        if(angle>=-90)
            pos_y=trig_values_sin[(Math.abs(angle)/5)]*((power*2+20)/2)/1000-6;
        if(angle>=-90)
            pos_x=trig_values_cos[(Math.abs(angle)/5)]*((power*2+20)/2)/1000;
        if(angle<-90)
            pos_y=trig_values_cos[(Math.abs(angle)-90)/5]*((power*2+20)/2)/1000-6;
        if(angle<-90)
            pos_x=-(trig_values_sin[(Math.abs(angle)-90)/5]*((power*2+20)/2)/1000);
        if(angle>=-100)
            dispx=4;
        else
            dispx=3;
        if(angle>=-90)
            dispy=-1;
        total_x_disp=ball_x+pos_x+dispx;
        total_y_disp=ball_y+pos_y+dispy;
        g.setClip(total_x_disp,total_y_disp,7+3*ball_size,15);
        g.drawImage(img_ball,total_x_disp-ball_pos[ball_size],total_y_disp,Graphics.TOP|Graphics.LEFT);
        g.setClip(0,0,w,h);
    }
    /**
     * Marks every cell the hit block takes, according to its type, adding 2 points per extra cell.
     * Line scans along the row, the column or both stop at the first empty or arriving cell, and
     * any value other than the five listed types runs the same-colour flood.
     */
    public void calculate_blocks()
    {
        int i;
        if(block_array[hit_x][hit_y]==BLOCK_HORI)
        {	//clears the row
            animation_type=true;
            // Example: blocks in columns 0 to 4 of the hit row and a hit at column 2 mark columns
            // 3, 4, 1 and 0, adding 8 to the 2 scored in case 4.
            for(i=hit_y+1;i<total_columns&&block_array[hit_x][i]!=BLOCK_EMPTY&&block_array[hit_x][i]<20;i++)
            {
                is_color_block[hit_x][i]=true;temp_score+=2;
            }
            for(i=hit_y-1;i>=0&&block_array[hit_x][i]!=BLOCK_EMPTY&&block_array[hit_x][i]<20;i--)
            {temp_score+=2;
                is_color_block[hit_x][i]=true;
            }
        }
        else
            if(block_array[hit_x][hit_y]==BLOCK_VER)
        {	//clears the column
            animation_type=true;
            for(i=hit_x+1;i<total_rows&&block_array[i][hit_y]!=BLOCK_EMPTY&&block_array[i][hit_y]<20;i++)
            {temp_score+=2;
                is_color_block[i][hit_y]=true;
            }
            for(i=hit_x-1;i>=0&&block_array[i][hit_y]!=BLOCK_EMPTY&&block_array[i][hit_y]<20;i--)
            {
                is_color_block[i][hit_y]=true;temp_score+=2;
            }
        }
        else if(block_array[hit_x][hit_y]==BLOCK_BOTH)
        {animation_type=true;					//clears row and column
        for(i=hit_y+1;i<total_columns&&block_array[hit_x][i]!=BLOCK_EMPTY&&block_array[hit_x][i]<20;i++)
        {
            is_color_block[hit_x][i]=true;temp_score+=2;
        }
        for(i=hit_y-1;i>=0&&block_array[hit_x][i]!=BLOCK_EMPTY&&block_array[hit_x][i]<20;i--)
        {
            is_color_block[hit_x][i]=true;temp_score+=2;
        }
        for(i=hit_x+1;i<total_rows&&block_array[i][hit_y]!=BLOCK_EMPTY&&block_array[i][hit_y]<20;i++)
        {
            is_color_block[i][hit_y]=true;temp_score+=2;
        }
        for(i=hit_x-1;i>=0&&block_array[i][hit_y]!=BLOCK_EMPTY&&block_array[i][hit_y]<20;i--)
        {
            is_color_block[i][hit_y]=true;temp_score+=2;
        }
        }
        else if(block_array[hit_x][hit_y]==BLOCK_TIME)
        {					//stop
            animation_type=true;
            // A time block clears only itself and stops the drop timer for 200 frames.
            halt=0;
            stop_time=true;
            is_color_block[hit_x][hit_y]=true;
        }
        else if(block_array[hit_x][hit_y]==BLOCK_SAME) //random color 1point
        {
            animation_type=true;
            // The -1 offsets the +1 the hit cell itself gets below, so with 20 settled cells the
            // shot scores 2-1+20 = 21, which paint triples to 63. The grid takes one random
            // colour, but only marked cells are cleared.
            int c1,c2;temp_score--;
            byte random_value=(byte)Math.abs(random.nextInt()%6);
            
            for(c1=0;c1<total_rows;c1++)
            {
                for(c2=0;c2<total_columns;c2++)
                {
                    // Every settled cell is recoloured with one random colour, scoring 1 point
                    // each; cells still arriving (20 marker) are left as they are.
                    if(block_array[c1][c2]!=BLOCK_EMPTY&&block_array[c1][c2]<20)
                    {	temp_score++;
                        block_array[c1][c2]=random_value;
                    }
                }
            }
        }
        else
        {
            // plain colour: collect same-coloured neighbours one by one
            animation_type=false;
            // element() queues the matching, unmarked neighbours of the current cell, and the
            // method then recurses on the next queued cell until the queue runs out. The flood
            // therefore covers the whole same-colour region in one call, using one stack frame per
            // cell found.
            element();
            if(color_array_x.size()!=0)
            {
                calculation_counter++;
                if(calculation_counter<color_array_x.size())
                {
                    hit_x=((Byte)color_array_x.elementAt(calculation_counter)).byteValue();
                    hit_y=((Byte)color_array_y.elementAt(calculation_counter)).byteValue();
                    
                    calculate_blocks();
                }
                else
                {
                    // Once the queue is exhausted, both queues are emptied for the next shot and
                    // the blast phase is selected.
                    current_anim=2;
                    color_array_x.removeAllElements();
                    color_array_y.removeAllElements();
                }
            }
            else
            {
                current_anim=2;
                color_array_x.removeAllElements();
                color_array_y.removeAllElements();
            }
        }
    }
    /**
     * Queues a cell, marks it so it can never be queued twice, and scores 2 points for it.
     */
    public void add_element(byte hit_x,byte hit_y)
    {
        color_array_x.addElement(new Byte(hit_x));
        color_array_y.addElement(new Byte(hit_y));
        is_color_block[hit_x][hit_y]=true;temp_score+=2;
    }
    /**
     * Checks the four neighbours of hit_x,hit_y and skips sides at the grid edge. A neighbour
     * matches only when its value equals hit_color exactly, so blocks carrying the +20 or +50
     * offsets are never joined.
     */
    public void element()
    {
        
        if(hit_x!=0)
        if(block_array[hit_x-1][hit_y]==hit_color&&is_color_block[hit_x-1][hit_y]==false)
            add_element((byte)(hit_x-1),hit_y);
        
        if(hit_x!=total_rows-1)
        if(block_array[hit_x+1][hit_y]==hit_color&&is_color_block[hit_x+1][hit_y]==false)
            add_element((byte)(hit_x+1),hit_y);
        
        if(hit_y!=0)
        if(block_array[hit_x][hit_y-1]==hit_color&&is_color_block[hit_x][hit_y-1]==false)
            add_element(hit_x,(byte)(hit_y-1));
        
        if(hit_y!=total_columns-1)
        if(block_array[hit_x][hit_y+1]==hit_color&&is_color_block[hit_x][hit_y+1]==false)
            add_element(hit_x,(byte)(hit_y+1));
        }
    
    public void calculate_score()
    {
        
    }
    /**
     * One push-down step per call. A marked cell that now holds a block gets 50 added to it and to
     * each settled block above it, and its mark is dropped. An empty cell pulls the rest of its
     * column down one place and empties the top; since the cell is not rechecked, a gap of k cells
     * takes k calls.
     */
    public void push_blocks_down()
    {
        int i,j;
        for(i=0;i<total_rows;i++)
        {
            for(j=0;j<total_columns;j++)
            {
                
                if(is_color_block[i][j]&&block_array[i][j]!=BLOCK_EMPTY)
                {
                    if(block_array[i][j]<50)
                    {
                        
                        for(int z=i;z<total_rows;z++)
                        {
                            
                            if(block_array[z][j]!=BLOCK_EMPTY&&block_array[z][j]<50)
                                block_array[z][j]+=50;
                        }
                    }
                    is_color_block[i][j]=false;
                }
                if(block_array[i][j]==BLOCK_EMPTY)
                {
                    for(int z=i;z<total_rows-1;z++)
                    {
                        block_array[z][j]=block_array[z+1][j];
                    }
                    block_array[total_rows-1][j]=BLOCK_EMPTY;
                }
            }
        }
        
    }
    /**
     * Compacts every column toward row 0, repeating by recursion until no block sits directly
     * above an empty cell.
     */
    public void push_blocks()		//pushes blocks down until no column has a gap
    {
        int i,j;
        for(i=0;i<total_rows;i++)
        {
            for(j=0;j<total_columns;j++)
            {
                if(block_array[i][j]==BLOCK_EMPTY)
                {
                    for(int z=i;z<total_rows-1;z++)
                    {
                        if(block_array[z+1][j]!=BLOCK_EMPTY)
                            System.out.println("insia");
                        block_array[z][j]=block_array[z+1][j];
                    }
                    block_array[total_rows-1][j]=BLOCK_EMPTY;
                }
            }
        }
        // flag becomes 1 if any column still has a block above an empty cell, which triggers
        // another pass.
        int flag=0;
        for(j=0;j<total_columns;j++)
        {
            for(i=total_rows-1;i>0;i--)
            {
                if(block_array[i][j]!=BLOCK_EMPTY&&block_array[i-1][j]==BLOCK_EMPTY)
                    flag=1;
            }
        }
        if(flag!=0)
            push_blocks();
    }
    /**
     * Starts a fresh board: rows 0 to 2 get random colours, rows 3 to 5 are empty, and the timer
     * restarts at 0. The first special block is due after 400 to 649 frames, the aim returns to
     * -90 at power 1, and the shot machine goes back to aiming. Score, Page and game_counter are
     * left as they are.
     */
    public void reset()
    {
        time_fast=4;
        show_score=-10;
        halt=0;
        special_block_counter=0;
        special_block_interval=Math.abs(random.nextInt()%250)+400;
        
        stop_time=false;
        blast_animation=-10;
        current_calc=0;
        calculation_counter=0;
        animation_counter=-50;
        no_of_rows=1;
        new_block_array.removeAllElements();
        for(int i=0;i<total_rows;i++)
            for(int j=0;j<total_columns;j++)
            {
                is_color_block[i][j]=false;
                block_array[i][j]=BLOCK_EMPTY;
                if(i<=2)
                    block_array[i][j]=(byte)Math.abs(random.nextInt()%6);
            }
        power=1;
        angle=-90;
        angle_diff=-5;
        total_x_disp=59;
        total_y_disp=105;
        ball_size=0;
        ball_x=59;
        ball_y=105;
        current_anim=-1;
        time_completed=0;
        is_end_of_anim=false;
        press_ok=false;
        time_taken=0;
        
    }
    /**
     * With angle_diff at -5 the test is angle > -175, so -175 is the lowest angle.
     */
    public void left()
    {
        if(angle>-180-angle_diff)
            angle=angle+angle_diff;
    }
    /**
     * Raises the angle 5 degrees at a time, up to -20.
     */
    public void right()
    {
        if(angle<-20)
            angle=angle-angle_diff;
    }
    /**
     * Power tops out at 12.
     */
    public void up()
    {
        if(power<12)
            power++;
    }
    /**
     * Power bottoms out at 1.
     */
    public void down()
    {
        if(power>1)
            power--;
    }
/**
 * True when the two rectangles overlap or only touch, since every comparison is inclusive; for
 * example, 10-wide boxes at x 0 and x 10 count as hitting.
 */
public boolean collision(int js_x,int js_y,int js_w, int js_h,int obj_x,int obj_y,int obj_w,int obj_h)
{
    boolean hit = false;
    if(js_x+js_w>=obj_x && js_x<=obj_x+obj_w&&js_y+js_h>=obj_y && js_y<=obj_y+obj_h)
    {
        hit = true;
    }
    return hit;
}
/**
 * Turns key presses into state changes: pause, the pause-menu choice, aim flags, firing, level
 * start and leaving the game-over screen. Stacked labels let two key codes share each action.
 */
public void keyPressed(int keyCode)
    {
    switch(keyCode)
    {
        // Pauses only during play; paint then shows the pause menu.
        case -203 :        case Key_SOFTKEY2:if(!chooseLevel)
            if(imagesCreated)
                if(Page.equals("Gameplay"))
                    MainCanvas.gamePaused=true;
            break;
        case Key_KEY2 :         case Key_UP:if(chooseLevel)
        {
        }
        // Page.equals runs even during level choice, so Page must already be set. While paused the
        // key flips the menu choice, and while aiming it sets the held flag.
        if(Page.equals("Gameplay"))
        {
            if(!chooseLevel)
                if(MainCanvas.gamePaused)
                    select=!select;
            if(Page.equals("Gameplay"))
            if(!chooseLevel)
                if(imagesCreated)
                    if(!MainCanvas.gamePaused)
                        if(current_anim==-1)
                        k_up=true;
        }
            break;
            case Key_KEY8   :           case Key_DOWN:if(chooseLevel)
            {
            }
            if(Page.equals("Gameplay"))
        {
            if(!chooseLevel)
                if(MainCanvas.gamePaused)
                    select=!select;
            if(Page.equals("Gameplay"))
            if(!chooseLevel)
                if(imagesCreated)
                    if(!MainCanvas.gamePaused)
                        if(current_anim==-1)
                        k_down=true;
        }
            break;
            case Key_KEY5     :    case Key_FIRE:if(Page.equals("Gameplay"))
            if(!chooseLevel)
                if(imagesCreated)
                    if(!MainCanvas.gamePaused)
                        if(current_anim==-1)
                        {
                        // Restarting game_counter makes the ball's grow and shrink timing count
                        // from the shot.
                        game_counter=0;
                        press_ok=true;
                        current_anim=0;
                        time_taken=0;
                        xstart=ball_x;
                        ystart=ball_y;
        // The per-step velocity is the aim direction times power, divided by 1000, and points away
        // from the ball's ring offset. Example: angle -135 at power 4 uses index 9 (707), giving
        // init_xvel 2 and init_yvel -2.
        if(angle>=-90)
            init_yvel=-(trig_values_sin[(Math.abs(angle)/5)]*power/1000);
        else
            init_yvel=-(trig_values_cos[(Math.abs(angle)-90)/5]*power/1000);
        if(angle>=-90)
            init_xvel=-(trig_values_cos[(Math.abs(angle)/5)]*power/1000);
        else
            init_xvel=(trig_values_sin[(Math.abs(angle)-90)/5]*power/1000);
                    }
            
            // On the pause menu, fire resumes when RESUME is chosen. Otherwise play ends: it goes
            // to the exit screen if the score is 0 or less or below all five stored high scores,
            // and to the hall of fame with the score in gamePoints if not.
            if(MainCanvas.gamePaused)
                if(select)
                    MainCanvas.gamePaused=false;
                else
                {
                    
                    if(ScoreThread.intNameScore[0]>Score&&ScoreThread.intNameScore[1]>Score&&ScoreThread.intNameScore[2]>Score&&ScoreThread.intNameScore[3]>Score&&ScoreThread.intNameScore[4]>Score||Score<=0)
                        MainCanvas.SCREEN=EXIT_SCREEN;
                    else
                    {
                        MenuScreen.scene=SCENE_HOF;
                        MainCanvas.gamePoints=Score;
                        GameOver=true;
                        MenuScreen.menuSelect=0;
                        MainCanvas.SCREEN=MENU_SCREEN;
                    }
                }
            // During level choice, fire starts play when MainCanvas.level is within currlevel, and
            // the break skips the game-over handling below.
            if(chooseLevel)
                if(MainCanvas.level<=MainCanvas.currlevel)
            {
                
                imagesCreated=false;
                chooseLevel=false;
                break;
            }
            // On the game-over or win screen fire returns to the menu: the main menu if the score
            // is below all five stored scores, or the hall of fame with the score in gamePoints.
            if(Page.equals("Gameover")||Page.equals("Gamewin"))
            {
                
                if(ScoreThread.intNameScore[0]>Score&&ScoreThread.intNameScore[1]>Score&&ScoreThread.intNameScore[2]>Score&&ScoreThread.intNameScore[3]>Score&&ScoreThread.intNameScore[4]>Score)
                {
                    MenuScreen.scene=SCENE_MENU1;
                    MenuScreen.menuNo=0;
            MenuScreen.menuSelect=0;
            MainCanvas.SCREEN=MENU_SCREEN;
            MainCanvas.gameState=0;
                }
                else
                {
                    MenuScreen.scene=SCENE_HOF;
                    MainCanvas.gamePoints=Score;
                }
                MenuScreen.menuSelect=0;
                MainCanvas.SCREEN=MENU_SCREEN;
            }
            break;
            // Left and right set their flags without a pause check; paint ignores them while
            // paused because it skips the whole play frame.
            case Key_KEY4    :              case Key_LEFT:if(Page.equals("Gameplay"))
            if(!chooseLevel)
                if(imagesCreated)
                    if(current_anim==-1)
                    k_left=true;
            break;
            case Key_KEY6    :       case Key_RIGHT:if(Page.equals("Gameplay"))
            if(!chooseLevel)
                if(imagesCreated)
                    if(current_anim==-1)
                    k_rgt=true;
            break;
            // While paused, this soft key acts like fire on the pause menu; during play it pauses
            // the game and opens menu scene SCENE_MENU2.
            case -202     :                 case Key_SOFTKEY1:
                if(MainCanvas.gamePaused)
                    if(select)
                    {
                        System.out.println("Tobin");
                        MainCanvas.gamePaused=false;
                    }
                    else
                {
                    System.out.println("Tobin1");
                    
                    if(ScoreThread.intNameScore[0]>Score&&ScoreThread.intNameScore[1]>Score&&ScoreThread.intNameScore[2]>Score&&ScoreThread.intNameScore[3]>Score&&ScoreThread.intNameScore[4]>Score||Score<=0)
                    {
                        MainCanvas.SCREEN=EXIT_SCREEN;
                    }
                        
                    else
                        
                    {
                        MenuScreen.scene=SCENE_HOF;
                        MainCanvas.gamePoints=Score;
                        GameOver=true;
                        
                        MenuScreen.menuSelect=0;
                        MainCanvas.SCREEN=MENU_SCREEN;
                        
                    }
                }
                else if(!chooseLevel)
                    if(imagesCreated)
                        if(Page.equals("Gameplay"))

                        {
                            
                            MainCanvas.gamePaused=true;
                            MenuScreen.scene=SCENE_MENU2;
                MenuScreen.menuNo=0;
                MenuScreen.menuSelect=0;
                MainCanvas.SCREEN=MENU_SCREEN;

                }
            
            
            break;
    }
}
    
/**
 * Releasing any direction key clears all four held flags, so the other directions stop too even if
 * their keys are still held.
 */
public void keyReleased(int keyCode)
{
    switch(keyCode)
    {
        case Key_KEY2 :         case Key_UP:k_left=false;
                    k_rgt=false;
                    k_up=false;
                    k_down=false;
            
            break;
            case Key_KEY8   :           case Key_DOWN:k_left=false;
                                k_rgt=false;
                                k_up=false;
                                k_down=false;
            break;
            case Key_KEY4    :              case Key_LEFT:k_left=false;
                    k_rgt=false;
                    k_up=false;
                    k_down=false;
            break;
            case Key_KEY6    :       case Key_RIGHT:k_left=false;
                    k_rgt=false;
                    k_up=false;
                            k_down=false;
            break;
                
    }
}

    /**
     * Auto-repeat raises a held flag again during play, and paint still applies it only while
     * aiming. Only Key_UP and Key_DOWN repeat for power, while left and right also accept Key_KEY4
     * and Key_KEY6.
     */
    public void keyRepeated(int keyCode)
    {
        
        switch(keyCode)
        {
            case Key_UP:
                if(Page.equals("Gameplay"))
                    if(!chooseLevel)k_up=true;
                break;
                case Key_DOWN:
                    if(Page.equals("Gameplay"))
                        if(!chooseLevel)
                        k_down=true;
                    break;
                case Key_KEY4    :           case Key_LEFT:
                    if(Page.equals("Gameplay"))
                        if(!chooseLevel)
                        k_left=true;
                    break;
                case Key_KEY6    :       case Key_RIGHT:
                    if(Page.equals("Gameplay"))
                        if(!chooseLevel)
                        k_rgt=true;
                    break;
        }
    }

}
