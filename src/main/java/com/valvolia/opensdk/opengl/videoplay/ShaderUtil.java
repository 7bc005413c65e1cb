/*
 * Loads GLSL shader source from raw resources, then compiles and links it into an OpenGL ES 3.0
 * program. createProgram compiles the vertex shader and then the fragment shader through
 * loadShader, and only when both succeed does it create a program, attach both shaders and link
 * it. Every failure is reported as a 0 handle plus an error log, never as an exception, so callers
 * must check for 0 before using the result. As with any GLES call, these methods need a current GL
 * context on the calling thread.
 */
package com.valvolia.opensdk.opengl.videoplay;

import android.content.Context;
import android.opengl.GLES30;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShaderUtil {
    private static final String TAG = "ShaderUtil";

    /*
     * 用于从raw中加载着色器源码
     */
    public static String getRawResource(Context context, int rawId) {
        String result = "";
        InputStream inputStream = context.getResources().openRawResource(rawId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // readLine strips line terminators, so "\n" is appended after every line, the last
            // included, which keeps GLSL directives on their own lines; for example "a\r\nb"
            // becomes "a\nb\n".
            while ((result = bufferedReader.readLine()) != null) {
                stringBuffer.append(result).append("\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading throws, whatever text was gathered so far is returned, which may be an empty
        // string.
        return stringBuffer.toString();
    }

    /**
     * 加载一个着色器
     */
    public static int loadShader(int shaderType, String source) {
        //创建一个新shader
        int shader = GLES30.glCreateShader(shaderType);
        //若创建成功则加载shader
        if (shader != 0) {
            //加载shader的源代码
            GLES30.glShaderSource(shader, source);
            //编译shader
            GLES30.glCompileShader(shader);
            //存放编译状态的数组
            int[] shaderCompiled = new int[1];
            //获取Shader的编译情况
            GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, shaderCompiled, 0);
            // The info log is read before glDeleteShader because the handle is no longer valid
            // afterwards; returning 0 lets createProgram detect the failure.
            if (shaderCompiled[0] == 0) {//若编译失败则显示错误日志并删除此shader
                Log.e(TAG, "loadShader: error -> " + GLES30.glGetShaderInfoLog(shader));
                GLES30.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * 创建shader程序
     *
     * @param vertexSource   顶点着色器代码
     * @param fragmentSource 片元着色器代码
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        // 加载顶点着色器
        int vertexShader = loadShader(GLES30.GL_VERTEX_SHADER, vertexSource);
        // On vertex failure the fragment source is never compiled.
        if (vertexShader == 0) {
            Log.e(TAG, "createProgram: error vertexShader == 0");
            return 0;
        }

        // 加载片元着色器
        int pixelShader = loadShader(GLES30.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            Log.e(TAG, "createProgram: error fragmentShader == 0");
            return 0;
        }

        // 创建渲染程序
        int program = GLES30.glCreateProgram();
        // glCreateProgram returns 0 on failure, and that 0 falls through to the final return
        // unchanged.
        if (program != 0) {
            // 向程序中加入顶点着色器
            GLES30.glAttachShader(program, vertexShader);
            // 向程序中加入片元着色器
            GLES30.glAttachShader(program, pixelShader);
            // 链接程序
            GLES30.glLinkProgram(program);
            // 将链接的状态放入数组中
            int[] linkStatus = new int[1];
            // GL_LINK_STATUS is GL_TRUE only after a successful link, so any other value counts as
            // failure.
            GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0);
            // 若链接失败则报错并删除程序
            if (linkStatus[0] != GLES30.GL_TRUE) {
                GLES30.glDeleteProgram(program);
                program = 0;
                Log.e(TAG, "createProgram: error linsStatus");
                return program;
            }
        }
        return program;
    }
}
