/*
 * Loads an XML file into a dom4j Document and writes a Document back to a file, both as UTF-8.
 * Before parsing, getDomByUrl turns off external general and parameter entities and the loading of
 * external DTDs. writeDomToXmlFile overwrites the target file and reports any failure as a
 * RuntimeException carrying only the original message.
 */
package framework.sys.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class XmlOperation {
	
	
	
	/**
	 * <p>Function:      getDomByUrl</p> 
	 * <p>Description:   以UTF-8读取指定路径的XML文件</p> 
	 * @param strUrl
	 * @return Document
	 * @throws Exception
	 */
	public Document getDomByUrl(String strUrl) throws Exception{
		
		SAXReader saxReader = new SAXReader();
		//不解析外部实体
		saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// strUrl is a file system path. Because the parser is given a Reader, the bytes are
		// decoded as UTF-8 whatever encoding the XML declaration names.
		FileInputStream objN = new FileInputStream(new File(strUrl));
	    Charset charset = Charset.forName("UTF-8");
	    Reader objR = new InputStreamReader(objN, charset);
	    return saxReader.read(objR);
	}
	
	
	
	/**
	 * <p>Function:      writeDomToXmlFile</p> 
	 * <p>Description:   以UTF-8将文档写入指定路径</p> 
	 * @param filePath
	 * @param dom
	 */
	public void writeDomToXmlFile(String filePath,Document dom){  
		   
        XMLWriter writer = null;  //生成XML文件  
        
        try {  
           File file = new File(filePath);  
           // FileOutputStream truncates any existing file at this path.
           writer = new XMLWriter(new OutputStreamWriter(new FileOutputStream(file),"UTF-8"));
           writer.write(dom);  
           // Closing flushes the writer's buffer, so the file is complete only after this call.
           writer.close();  
        } catch (Exception e) {  
           try{
        	   if (writer!= null)
        		   writer.close();
           }catch(Exception e1){
        	   
           }
           e.printStackTrace();  
           throw new RuntimeException(e.getMessage());
        }  
        
        
    }  
}
