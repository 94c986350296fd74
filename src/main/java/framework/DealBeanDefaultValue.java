/*
 * Walks a directory tree and, in each directory named domain (case ignored), gives default
 * initializers to uninitialized String, Double/double and Integer/int field declarations in the
 * Java files directly inside it. getFileList recurses and hands each domain directory to dealBean.
 * dealBean reads a file as UTF-8, passes every line through dealLine, and overwrites the file only
 * when isBeanJavaFile finds Serializable in it. Lines that already contain '=' are never changed,
 * so a rerun leaves initialized fields alone.
 */
package framework;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class DealBeanDefaultValue
{
    public static void main(String[] args) throws Exception
    {
        DealBeanDefaultValue test = new DealBeanDefaultValue();
        test.getFileList("E:/myeclipse6workspace/6.0/src/framework/modules/assetwriteoff");
    }

    /**
     * Depth-first walk: a domain directory is handed to dealBean, which looks only at its direct
     * children, and is then recursed into like any other directory, so nested domain directories
     * are handled too. Files outside domain directories are never changed.
     */
    public void getFileList(String strPath) throws Exception
    {
        File dir = new File(strPath);
        File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组

        // listFiles returns null when the path is not a readable directory, and the walk then
        // stops here.
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String fileName = files[i].getName();
                if (files[i].isDirectory())
                { // 判断是文件还是文件夹

                    if (fileName.equalsIgnoreCase("domain"))
                    {
                        dealBean(files[i]);
                    }

                    getFileList(files[i].getAbsolutePath()); // 获取文件绝对路径
                } else if (fileName.endsWith("java"))
                { // 判断文件名是否以.java结尾
                    String strFileName = files[i].getAbsolutePath();
                } else
                {
                    continue;
                }
            }
        }
    }

    /**
     * Rewrites the .java files among domainFile's direct children. Every child's name is printed,
     * whether or not the file is changed.
     */
    private void dealBean(File domainFile) throws Exception
    {
        File[] files = domainFile.listFiles(); // 该文件目录下文件全部放入数组

        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String fileName = files[i].getName();
                System.out.println(fileName);
                if (fileName.endsWith("java"))
                { // 判断文件名是否以.java结尾
                    BufferedReader br = null;
                    String line = null;
                    ArrayList<String> lineList = new ArrayList<String>();
                    try
                    {
                        br = new BufferedReader(new InputStreamReader(
                                new FileInputStream(files[i]), "UTF-8"));

                        // Lines are transformed while they are read, so lineList already holds the
                        // rewritten text when the bean check runs.
                        while ((line = br.readLine()) != null)
                        {
                            line = dealLine(line);
                            lineList.add(line);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    } finally
                    {
                        if (null != br)
                        {
                            try
                            {
                                br.close();
                                br = null;
                            } catch (Exception e)
                            {
                                br.close();
                                br = null;
                                e.printStackTrace();
                            }
                        }
                    }

                    boolean isbean = isBeanJavaFile(lineList);
                    if (isbean)
                    {
                        //利用输出流将集合输出到文本文件
                        BufferedWriter bw = null;
                        try
                        {
                            // Opening with append false truncates the file before it is refilled
                            // from lineList, with each line followed by CRLF, including the last.
                            bw = new BufferedWriter(
                                    new OutputStreamWriter(
                                            new FileOutputStream(files[i],
                                                    false), "UTF-8"));
                            for (int k = 0; k < lineList.size(); k++)
                            {
                                bw.write(lineList.get(k));
                                if (k != lineList.size())
                                {
                                    bw.write("\r\n");
                                }
                            }

                            bw.flush();
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        } finally
                        {
                            if (null != bw)
                            {
                                try
                                {
                                    bw.close();
                                    bw = null;
                                } catch (IOException e)
                                {
                                    bw.close();
                                    bw = null;
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                } else
                {
                    continue;
                }
            }
        }
    }

    /**
     * Adds a default to a one-line field declaration. A line qualifies only if it has ';', no
     * braces and a 'p'. The span from the first 'p' to the first ';' then has its ';' replaced.
     * Example: 'private String name;' becomes 'private String name = "";', 'private double rate;'
     * gets ' = 0.00;' and 'private int count;' gets ' = 0;'. Types are tried in the order String,
     * Double/double, Integer/int, and the first match wins.
     */
    private String dealLine(String line)
    {

        String return_Str = line;
        if (line.indexOf(";") != -1 && line.indexOf("{") == -1
                && line.indexOf("}") == -1 && line.indexOf("p") != -1)
        {
            // A line with '=' already has an initializer, and a line holding an empty string
            // literal is also skipped.
            if (line.indexOf(" String ") != -1 && line.indexOf("\"\"") == -1
                    && line.indexOf("=") == -1)
            {
                String tempString = line.substring(line.indexOf("p"), line
                        .indexOf(";") + 1);
                line = line.replace(tempString, tempString.substring(0,
                        tempString.length() - 1)
                        + " = \"\";");
            } else if ((line.indexOf(" Double ") != -1 || line
                    .indexOf(" double ") != -1)
                    && line.indexOf("0") == -1 && line.indexOf("=") == -1)
            {
                // Numeric types are skipped if the line contains any '0', so 'private int x10;'
                // stays unchanged.
                String tempString = line.substring(line.indexOf("p"), line
                        .indexOf(";") + 1);
                line = line.replace(tempString, tempString.substring(0,
                        tempString.length() - 1)
                        + " = 0.00;");
            } else if ((line.indexOf(" Integer ") != -1 || line
                    .indexOf(" int ") != -1)
                    && line.indexOf("0") == -1 && line.indexOf("=") == -1)
            {
                String tempString = line.substring(line.indexOf("p"), line
                        .indexOf(";") + 1);
                line = line.replace(tempString, tempString.substring(0,
                        tempString.length() - 1)
                        + " = 0;");
            }
        }

        return_Str = line;
        return return_Str;
    }

    /**
     * Returns true as soon as any line contains Serializable anywhere, such as in an implements
     * clause, an import or a comment. An empty list gives false.
     */
    private boolean isBeanJavaFile(ArrayList<String> lineList)
    {
        boolean return_flag = false;
        for (int i = 0; i < lineList.size(); i++)
        {
            if (lineList.get(i).indexOf("Serializable") != -1)
            {
                return_flag = true;
                break;
            }
        }
        return return_flag;
    }
}
