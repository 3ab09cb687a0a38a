/*
 * Builds the flat list of entries that the global search reads, in one of three scopes: modules
 * with their chapters and each chapter's videos, quizzes, tutorials and flashcards; channels with
 * their subjects; or the subjects of one channel. Each builder records its scope in
 * Global.searchflag (3, 1 or 2), then fills the shared Global.GlobalSearchList only if that list
 * is empty, so a caller switching scope has to clear it first. Every entry gets a title, an image
 * name, an "&"-joined id of its position and a target intent name, with a "_slab" variant on
 * non-tablet devices. Content comes from the shared Global.winobj and Global.rootarray trees, and
 * per-user chapter counts come from the encrypted preferences the constructor opens.
 */
package com.vellanex.nursingandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData {
	Context mContext;
	/**
	 * Encrypted store named after the package; read here only for the per-user chapter counts that
	 * bound the module builder's chapter loop.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Read once in the constructor from "user_key", falling back to "" when absent; it is part of
	 * every count key, so a different user needs a new instance.
	 */
	private String userKey;
	/**
	 * Application object; supplies the module total, the subject key used in count keys and the
	 * tablet check that picks each target intent.
	 */
	private GlobalApplicationClass gas;
	SharedPreferences.Editor editor;
	
	public GlobalSearchData(Context ctx) {
		this.mContext=ctx;
		// The cast requires the manifest's application class to be GlobalApplicationClass; any
		// other application class throws ClassCastException here.
		gas=(GlobalApplicationClass) mContext.getApplicationContext();
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences_" +this.mContext.getPackageName());
		editor = sharedPreferences.edit();
		userKey = sharedPreferences.getString("user_key", "");
		
	}
	/**
	 * Builds the module-scope list. With more than one app object, each one up to
	 * gas.getTotalModule() becomes a module entry followed by its chapters and their content; with
	 * one, that object's chapters are the top-level entries and content ids drop the chapter
	 * index. Indices in ids start at 1. Any exception ends the build silently, leaving the entries
	 * already added, and since the list is then non-empty later calls keep it until it is cleared.
	 */
	public void getDataForGlobalSearch()
	{
		try{
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
		    // Set before the emptiness check, so the flag changes even when an existing list,
		    // possibly built for another scope, is kept.
		    Global.searchflag=3;
		
		if(Global.GlobalSearchList.size()<=0){
			Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());
			// More than one app object means there is a module level above the chapters; otherwise
			// the else branch treats chapters as the top level.
			if(Global.winobj.appobj.size()>1){
				// gas.getTotalModule() must not exceed appobj.size(), since get(j-1) throws past
				// the end and the catch below stops the build at that module.
				for(int j=1;j<=gas.getTotalModule();j++)
				{
					
					SearchBean sb=new SearchBean();
					sb.setTitle(Global.winobj.appobj.get(j-1).getApptitle());
					
					sb.setImage(Global.winobj.appobj.get(j-1).getAppimagename());
					// 1-based module id, so the first module is "1".
					sb.setId(String.valueOf(j));
					
					  // Tablets open the first-level activity name; other devices get its "_slab"
					  // counterpart.
					  if(gas.isTablet()){
					sb.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivityfirst");
					  }
					  else{
					  sb.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivityfirst_slab");
					  }
					Global.GlobalSearchList.add(sb);
					// Log only: this key uses Global.appid and defaults to 0, while the loop bound
					// below uses gas.getSubjectkey() and defaults to 1.
					Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt(
							"totalsubmodule_" + Global.appid
									+ "_" + j + "_"+userKey + "_" , 0));
						// Chapter count is stored per subject key, module number and user as
						// "totalsubmodule_<subjectkey>_<j>_<userKey>_"; a missing entry gives 1,
						// so each module lists at least its first chapter, which must then exist
						// in getChepterlist().
						for(int i=1;i<=sharedPreferences.getInt(
								 "totalsubmodule_" +gas.getSubjectkey()+ "_" + j + "_"+userKey+ "_", 1);i++)
						{
							SearchBean sb1=new SearchBean();
							sb1.setTitle(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubtitle());
							
							sb1.setImage(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubimageview());
							
							// Chapter id joins module and chapter numbers, e.g. module 2, chapter
							// 3 gives "2&3".
							sb1.setId(String.valueOf(j)+"&"+String.valueOf(i));
							
							  if(gas.isTablet()){
								 sb1.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivity");
							  }
							  else{
							  sb1.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivity_slab");
							  }
							
							Global.GlobalSearchList.add(sb1);
							//FOR VIDEO
							 if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).isVideobool())
							{
								// Videos are added only when the chapter's video flag is set, one
								// entry each in list order, right after the chapter's own entry.
								int videosiz=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().size();
								for(int k=0;k<videosiz;k++)
								{
									int orderno=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getTaskid();
									// Every branch below assigns it, so the initial empty value
									// never reaches the id.
									String HDVideo="";
									
									// first source whose name contains "hd", else the SD video
									if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo();
									}
									else if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo();
									}
									else if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
									}
									else if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo();
									}
									else if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo();
									}
									else{
										// Reached when no source contains "hd"; String.contains is
										// case-sensitive, so a source named only with "HD" also
										// lands here.
										HDVideo=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
									}

									
									
									
									// The entry reuses the chapter title; its image field carries
									// the content type name "video" instead of an image file name.
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("video");
									 if(gas.isTablet()){
									 sb2.setTargetIntent("com.vellanex.nursingandroid.videoViewActivity");
									 }
									 else{
									 sb2.setTargetIntent("com.vellanex.nursingandroid.videoViewActivity_slab");
									 }
									// Five "&"-joined parts: module, chapter, order number, task
									// id and chosen video; e.g. module 2, chapter 3, order 5, task
									// 40 gives "2&3&5&40&" followed by the video string.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+HDVideo);
									
									Global.GlobalSearchList.add(sb2);
									
								}
							}
							 //FOR QUIZ
							 if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).isQuizbool())
							{
								// Quiz entries follow the video pattern, with the quiz HTML view
								// as the last id part and "quiz" as the image field.
								int quizsiz=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getQuizlist().size();
								for(int k=0;k<quizsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getQuizlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getQuizlist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getQuizlist().get(k).getQuizhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("quiz");
									
									
									  if(gas.isTablet()){
									   sb2.setTargetIntent("com.vellanex.nursingandroid.newQuiz");
									   }
									   else{
									   sb2.setTargetIntent("com.vellanex.nursingandroid.newQuiz_slab");
									   }
									
									// Same five-part layout as video ids, e.g. "2&3&5&40&"
									// followed by the quiz HTML view.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}
							 //FOR TUTORIAL
							 if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).isTutorialbool())
							{
								// Tutorials mirror quizzes: image field "tutorial" and the
								// tutorial HTML view as the last id part.
								int tutoralsiz=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getTutoriallist().size();
								for(int k=0;k<tutoralsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getTutoriallist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getTutoriallist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getTutoriallist().get(k).getTutorialhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("tutorial");
									
									  if(gas.isTablet()){
									         sb2.setTargetIntent("com.vellanex.nursingandroid.tutorialActivity");
									      }
									   else{
									        sb2.setTargetIntent("com.vellanex.nursingandroid.tutorialActivity_slab");
									      }
									
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}
							//FOR FLASHCARD 
							 if(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).isCardbool())
							{
								// Flashcards follow the same pattern, with "flashcard" as the
								// image field and the flashcard HTML view last in the id.
								int flashcardsiz=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getFlashcardlist().size();
								for(int k=0;k<flashcardsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getFlashcardlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getFlashcardlist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getFlashcardlist().get(k).getFlashcardhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(j-1).getChepterlist().get(i-1).getSubtitle());
									sb2.setImage("flashcard");
									 if(gas.isTablet()){
									           sb2.setTargetIntent("com.vellanex.nursingandroid.flashcard");
									          }
									       else{
									        sb2.setTargetIntent("com.vellanex.nursingandroid.flashcard_slab");
									         }
									
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}

																												
						}
				}
			}
			else
			{
				// Single app object: j counts chapters of appobj.get(0) up to
				// gas.getTotalModule(), so that total must not exceed the chapter list size.
				for(int j=1;j<=gas.getTotalModule();j++)
				{
					
					SearchBean sb=new SearchBean();
					// The chapter's title and image form the top-level entry, and it targets the
					// chapter-level activity directly rather than the first-level one.
					sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
					sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubimageview());
					// 1-based chapter id, e.g. the second chapter is "2".
					sb.setId(String.valueOf(j));
					
					  if(gas.isTablet()){
					sb.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivity");
					  }
					  else{
					  sb.setTargetIntent("com.vellanex.nursingandroid.halfCircleOuterActivity_slab");
					  }
					Global.GlobalSearchList.add(sb);
					// The count is only logged; this layout has no chapter loop, so the stored
					// count does not bound anything.
					Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt(
							"totalsubmodule_" + Global.appid
									+ "_" + j + "_"+userKey + "_" , 0));
						
							 // Content entries here belong directly to chapter j, with the same
							 // flag checks and order as the multi-module branch.
							 if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).isVideobool())
							{
								int videosiz=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().size();
								for(int k=0;k<videosiz;k++)
								{
									int orderno=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getTaskid();
									String HDVideo="";
									
									if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo();
									}
									else if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo();
									}
									else if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
									}
									else if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo();
									}
									else if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo().contains("hd"))
									{
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo();
									}
									else{
										// Same fallback as the multi-module branch when no source
										// contains "hd".
										HDVideo=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
									}

									
									
									
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("video");
									 if(gas.isTablet()){
									 sb2.setTargetIntent("com.vellanex.nursingandroid.videoViewActivity");
									 }
									 else{
									 sb2.setTargetIntent("com.vellanex.nursingandroid.videoViewActivity_slab");
									 }
									// Four parts with no chapter index, e.g. chapter 2, order 5,
									// task 40 gives "2&5&40&" followed by the video string; a
									// given position holds a different value than in the five-part
									// multi-module id.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+HDVideo);
									
									Global.GlobalSearchList.add(sb2);
									
								}
							}
							
							 if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).isQuizbool())
							{
								int quizsiz=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getQuizlist().size();
								for(int k=0;k<quizsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getQuizlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getQuizlist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getQuizlist().get(k).getQuizhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("quiz");
									
									
									  if(gas.isTablet()){
									   sb2.setTargetIntent("com.vellanex.nursingandroid.newQuiz");
									   }
									   else{
									   sb2.setTargetIntent("com.vellanex.nursingandroid.newQuiz_slab");
									   }
									
									// Four-part quiz id: chapter, order number, task id, HTML
									// view.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}
							 
							 if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).isTutorialbool())
							{
								int tutoralsiz=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getTutoriallist().size();
								for(int k=0;k<tutoralsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getTutoriallist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getTutoriallist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getTutoriallist().get(k).getTutorialhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("tutorial");
									
									  if(gas.isTablet()){
									         sb2.setTargetIntent("com.vellanex.nursingandroid.tutorialActivity");
									      }
									   else{
									        sb2.setTargetIntent("com.vellanex.nursingandroid.tutorialActivity_slab");
									      }
									
									// Four-part tutorial id in the same layout as the quiz id.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}
							 
							 if(Global.winobj.appobj.get(0).getChepterlist().get(j-1).isCardbool())
							{
								int flashcardsiz=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getFlashcardlist().size();
								for(int k=0;k<flashcardsiz;k++)
								{
									int orderno=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getFlashcardlist().get(k).getOrderno();
									int taskid=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getFlashcardlist().get(k).getTaksid();
									String htmlView=Global.winobj.appobj.get(0).getChepterlist().get(j-1).getFlashcardlist().get(k).getFlashcardhtmlview();
									SearchBean sb2=new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(j-1).getSubtitle());
									sb2.setImage("flashcard");
									 if(gas.isTablet()){
									           sb2.setTargetIntent("com.vellanex.nursingandroid.flashcard");
									          }
									       else{
									        sb2.setTargetIntent("com.vellanex.nursingandroid.flashcard_slab");
									         }
									
									// Four-part flashcard id in the same layout as the quiz id.
									sb2.setId(String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+htmlView);
									
									Global.GlobalSearchList.add(sb2);
								}
							}

																												
						
				}
			}
		}
		}
		catch(Exception e)
		{	}
	}





/**
 * Builds the channel-scope list from the channels of root Global.rootid: each channel entry is
 * followed at once by entries for its subjects. Unlike the module builder, indices in ids start at
 * 0. Global.rootid must be a valid index into Global.rootarray, or the swallowed exception leaves
 * the list empty or partly filled.
 */
void getDataForGlobalSearchchannel(){
	try{
		// Flag 1 marks channel scope; as in the other builders it is set even when the existing
		// list is kept.
		Global.searchflag=1;
	if(Global.GlobalSearchList.size()<=0){
   	 Log.d("channela size", "channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
   	 for(int i=0;i<Global.rootarray.get(Global.rootid).getRootchannelBeans().size();i++)
   	 {
   		SearchBean sb=new SearchBean();
   		sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
   		sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
   		// 0-based channel id, so the first channel is "0".
   		sb.setId(String.valueOf(i));
   		  if(gas.isTablet()){
   		         // Channel entries open the channel activity name; non-tablets get the "_slab"
   		         // variant.
   		         sb.setTargetIntent("com.vellanex.nursingandroid.goSalesTrainActivity");
   		         }
   		      else{
   	           sb.setTargetIntent("com.vellanex.nursingandroid.goSalesTrainActivity_slab");
   	           }
   		Global.GlobalSearchList.add(sb);
   		for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size();j++)
   		{
   			SearchBean sb1=new SearchBean();
   			sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
   			sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
   			// Channel and subject indices, both 0-based, e.g. the third subject of the first
   			// channel is "0&2".
   			sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
   			  if(gas.isTablet()){
   			           // Subject entries open the module activity name, the same target used by
   			           // the subject-scope builder.
   			           sb1.setTargetIntent("com.vellanex.nursingandroid.module");   			
   			  }
   			   else{
   			          sb1.setTargetIntent("com.vellanex.nursingandroid.module_slab");   			   				   			
   			   	  }
   			Global.GlobalSearchList.add(sb1);		}
   	 }
	}}
	
	catch(Exception e)
	{}
}



/**
 * Builds the subject-scope list for the one channel Global.channelid under root Global.rootid, one
 * entry per subject. Both globals must hold valid indices before the call; an out-of-range index
 * ends the build through the swallowed exception with nothing added.
 */
void getDataForGlobalSearchSubject()
{
	try{
		// Flag 2 marks subject scope; set before the emptiness check like the other builders.
		Global.searchflag=2;
	if(Global.GlobalSearchList.size()<=0){
	for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size();j++)
	{
		SearchBean sb1=new SearchBean();
		Log.d("loop", "loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
				sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
				sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
				// Only the subject index, since the channel is fixed by Global.channelid; e.g. the
				// first subject is "0".
				sb1.setId(String.valueOf(j));
				if(gas.isTablet()){
	  				 sb1.setTargetIntent("com.vellanex.nursingandroid.module");
	  				  }
	  				   else{
	  				           sb1.setTargetIntent("com.vellanex.nursingandroid.module_slab");
	  				  }	  			
		Global.GlobalSearchList.add(sb1);
	}
	Log.d("list size", "list size"+Global.GlobalSearchList.size());
	}}
	catch(Exception e)
	{}
}
}
