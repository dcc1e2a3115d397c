package com.dallavo.kite.sdk.tts;

/**
 * APP客制化TTS功能接口
 * 
 */
public interface IKiteTTSPlugin {
	
	/**
	 * 播放TTS信息，该方法是APP开始播放后关闭vad， 然后在指定的listener得到TTS播放完毕的通知回调 <br>
	 * @param clearAllQueue 是否忽略clearAllQueue
	 * @param message TTS内容
	 * @return true表示播放成功，
	 * <br> false表示播放失败,，如果是有其它TTS正在播放会返回失败
	 * */
	public boolean playTTSWithNoVad(boolean clearAllQueue, String message);

	/**
	 * 播放TTS信息，该方法是APP开始播放前打开vad，在一定时间内支持唤醒，若一定时间内无唤醒，则不再支持唤醒 <br>
	 * @param clearAllQueue 是否忽略clearAllQueue
	 * @param message TTS内容
	 * @return true表示播放成功，
	 * <br> false表示播放失败,，如果是有其它TTS正在播放会返回失败
	 */
	public boolean playTTSWithVad(boolean clearAllQueue, String message);

	/**
	 * 播放TTS信息，该方法是APP开始播放后关闭vad，然后在指定的listener得到TTS播放完毕的通知回调， <br>
	 * 在TTS播放completed后，打开vad，并在超时时间内支持唤醒 <br>
	 * @param clearAllQueue 是否忽略clearAllQueue
	 * @param message TTS内容
	 * @param listener TTS播放结束回调
	 * @return true表示播放成功，
	 * <br> 如果是有其它TTS正在播放会返回失败
	 * */
	public boolean playTTSWithNoVad(boolean clearAllQueue, String message, OnPlayTTSCallback listener);

	/**
	 * 播放TTS信息，该方法是APP开始播放前打开vad，在一定时间内支持唤醒，若一定时间内无唤醒，则返回TTS播放completed的回调， <br>
	 * @param clearAllQueue 是否忽略clearAllQueue
	 * @param message TTS内容
	 * @param listener TTS播放结束回调
	 * @return true表示播放成功，
	 * <br> 如果是有其它TTS正在播放会返回失败
	 */
	public boolean playTTSWithVad(boolean clearAllQueue, String message, OnPlayTTSCallback listener);

}
