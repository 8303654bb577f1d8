/*
 * Reads a text asset in full and returns it as one string.
 */
package com.dorvizo.patient.ui.perfectActivity;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @describe json  使用工具类
 */

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();                        //获取assets资源管理器
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {            //通过管理器打开文件并读取
            String line;
            // readLine strips line ends and none are added back, so a file with "{" and "}" on two
            // lines yields "{}".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text read so far is returned; this is an empty string if the
            // asset could not be opened.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
